/*
 * Resumption object for StateMappingCollector.emit: invokeSuspend stores the resumed value, sets
 * the sign bit of label while keeping its low bits, and re-enters emit passing itself.
 */
package app.flow;

import app.presentation.mapping.StateMappingCollector;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends yd.c {
    public Object result;
    public int label;
    public final StateMappingCollector owner;

    public FlowContinuation(StateMappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
