/*
 * Resumption object for StateCollector.handleState: invokeSuspend stores the resumed value, sets
 * the sign bit of label keeping its low bits, and calls handleState again with itself.
 */
package app.navigation;

import app.presentation.mapping.StateCollector;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends yd.c {
    public Object result;
    public int label;
    public final StateCollector owner;

    public ContinuationState(StateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
