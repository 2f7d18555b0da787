/*
 * Saved state for a suspended StoreStateMapper.emit call. When resumed, it records the result,
 * marks itself as resuming and calls emit again with itself, so emit can continue from the stored
 * label.
 */
package app.coroutines.resume;

import app.referral.StoreStateMapper;

import continuation.Continuation2;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StoreStateMapper owner;

    public ResumingContinuation(StoreStateMapper storeStateMapper, Continuation continuation) {
        super(continuation);
        this.owner = storeStateMapper;
    }

    @Override // continuation.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended invocation
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
