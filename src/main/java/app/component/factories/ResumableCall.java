/*
 * Continuation frame for a suspending emit on StateMapper. When resumed, it stores the incoming
 * result, sets the label's high bit and calls owner.emit again with a null value, passing itself
 * so emit receives the saved label and result.
 */
package app.component.factories;

import app.ui.screens.StateMapper;

import coroutines.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    public int label;
    public Object result;
    public final StateMapper owner;

    public ResumableCall(StateMapper viewModelShop, Continuation continuation) {
        super(continuation);
        this.owner = viewModelShop;
    }

    @Override
    public final Object invokeSuspend(Object signature) {
        this.result = signature;
        // high bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
