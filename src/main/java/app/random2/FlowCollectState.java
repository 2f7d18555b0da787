/*
 * Keeps the resume state for a suspending emit call on a StateMapper. invokeSuspend stores the
 * resumed value and sets the top bit of label. It then calls emit again with this object as its
 * continuation.
 */
package app.random2;

import app.continuations.Continuation2;
import app.ui.screens.StateMapper;

import kotlin.coroutines.Continuation;

public final class FlowCollectState extends Continuation2 {
    public Object result;
    public int label;
    public final StateMapper this$0;

    public FlowCollectState(StateMapper stateMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
