/*
 * Keeps the resume state for a suspending emit call on a RandomFlowCollector. invokeSuspend stores
 * the resumed value and sets label's top bit. It then calls emit again with this object as its
 * continuation.
 */
package app.random2;

import app.continuations.Continuation2;

import kotlin.coroutines.Continuation;

public final class FlowEmitState extends Continuation2 {
    public Object result;
    public int label;
    public final RandomFlowCollector this$0;

    public FlowEmitState(RandomFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
