/*
 * Resumption object for DelayedInAppManager.collectInApps: it stores the result, flags label and
 * calls collectInApps again with itself. The extra state field starts null. Because this same
 * object is passed back on each resumption, anything placed in that field survives the suspension.
 */
package app.inapp.delayed;

import continuation.Continuation2;

public final class ManagerSuspendContinuationB extends Continuation2 {
    public DelayedInAppManager state;
    public Object result;
    public final DelayedInAppManager owner;
    public int label;

    public ManagerSuspendContinuationB(DelayedInAppManager delayedInAppManager, Continuation2 continuation2) {
        super(continuation2);
        this.owner = delayedInAppManager;
    }

    @Override // continuation.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended invocation
        this.label |= Integer.MIN_VALUE;
        return DelayedInAppManager.collectInApps(this.owner, this);
    }
}
