/*
 * Continuation frame for StateMappingCollector.emit. On resumption it stores the incoming result,
 * sets the top bit of label, and calls owner.emit again, passing null and this frame.
 */
package app.dishes.coroutine;

import app.presentation.mapping.StateMappingCollector;

import kotlin.coroutines.Continuation;

import yd.c;

public final class SuspendCallContinuation extends c {
    public int label;
    public Object result;
    public final StateMappingCollector owner;

    public SuspendCallContinuation(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
