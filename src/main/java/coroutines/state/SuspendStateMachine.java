/*
 * Holds the suspended state of StateMappingCollector.emit between resumptions and re-enters emit
 * with itself as the continuation.
 */
package coroutines.state;

import kotlin.coroutines.Continuation;

import app.presentation.mapping.StateMappingCollector;

public final class SuspendStateMachine extends yd.c {
    public final StateMappingCollector collector;
    /**
     * Resume point inside emit; invokeSuspend sets its high bit on each resumption.
     */
    public int label;
    /**
     * The value or failure delivered by the most recent resumption.
     */
    public Object result;

    public SuspendStateMachine(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the collector that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is what every resumption passes; emit continues from the label
        // and result saved in this frame.
        return this.collector.emit(null, this);
    }
}
