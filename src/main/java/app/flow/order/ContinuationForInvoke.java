/*
 * Holds the resume state for StateMappingCollector.emit. When resumed, it records the incoming
 * result in result, sets the sign bit of label, and calls emit again with null as the value and
 * itself as the continuation.
 */
package app.flow.order;

import kotlin.coroutines.Continuation;

import app.presentation.mapping.StateMappingCollector;

public final class ContinuationForInvoke extends yd.c {

    public Object result;
    public int label;
    public final StateMappingCollector source;


    public ContinuationForInvoke(StateMappingCollector stateMappingCollector, Continuation<? super ContinuationForInvoke> continuation) {
        super(continuation);
        this.source = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
