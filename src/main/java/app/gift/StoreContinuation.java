/*
 * Resumes GalvoNixStoreImpl.loadState as a suspended call; the result, the step label and a
 * Success value named key persist here between suspensions.
 */
package app.gift;

import model.Success;

import mvi.store.cart.galvoNix.GalvoNixStoreImpl;

import coroutines.Continuation2;

public final class StoreContinuation extends Continuation2 {

    public final GalvoNixStoreImpl owner;

    public Object result;
    public Success key;
    public int label;

    public StoreContinuation(GalvoNixStoreImpl owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value delivered on resume is kept in result before loadState runs again with this
        // same continuation.
        this.result = obj;
        // The sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
