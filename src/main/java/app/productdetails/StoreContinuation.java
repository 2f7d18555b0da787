/*
 * Resume state for StateMapper.emit: when resumed it stores the result, sets the sign bit of
 * label, and re-enters emit with null and itself.
 */
package app.productdetails;

import app.ui.screens.StateMapper;

import kotlin.coroutines.Continuation;

public final class StoreContinuation extends yd.c {
    public final StateMapper owner;
    public Object result;
    public int label;

    public StoreContinuation(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
