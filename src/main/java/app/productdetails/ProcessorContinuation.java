/*
 * Resume state for CartEffectCollector.handleEffect: on resume it keeps the result, marks label,
 * and calls handleEffect again with null and itself.
 */
package app.productdetails;

import kotlin.coroutines.Continuation;

public final class ProcessorContinuation extends yd.c {
    public final CartEffectCollector owner;
    public Object result;
    public int label;

    public ProcessorContinuation(CartEffectCollector cartEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = cartEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit while keeping label's lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEffect(null, this);
    }
}
