package app.cart4;

import kotlin.coroutines.Continuation;

import yd.ContinuationImpl;

/**
 * Holds the resume state of a suspended handleState. savedState keeps the ScreenState across the
 * suspension.
 */
public final class StateMachineContinuation extends ContinuationImpl {
    public ScreenState savedState;
    public Object result;
    public final PageMenuStateCollector owner;
    public int label;

    public StateMachineContinuation(PageMenuStateCollector pageMenuStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = pageMenuStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so handleState reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
