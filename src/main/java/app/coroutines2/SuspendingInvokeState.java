/*
 * Keeps the resume state for a suspending emit call on a Suspending instance. invokeSuspend stores
 * the resumed value and sets the top bit of label. It then calls emit again with this object as
 * its continuation.
 */
package app.coroutines2;

import app.continuations.Continuation2;
import app.flow.Suspending;

import kotlin.coroutines.Continuation;

public final class SuspendingInvokeState extends Continuation2 {
    public Object result;
    public int label;
    public final Suspending this$0;

    public SuspendingInvokeState(Suspending suspending, Continuation continuation) {
        super(continuation);
        this.this$0 = suspending;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
