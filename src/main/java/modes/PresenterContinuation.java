/*
 * Resume state for StateMapper.emit: on resume it saves the result, flags label's sign bit, and
 * calls emit again with a null value and itself.
 */
package modes;

import app.ui.screens.StateMapper;

import kotlin.coroutines.Continuation;

public final class PresenterContinuation extends yd.c {
    public final StateMapper owner;
    public Object result;
    public int label;

    public PresenterContinuation(StateMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
