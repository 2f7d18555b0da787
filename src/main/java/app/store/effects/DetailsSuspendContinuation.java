/*
 * Resumption object for StockDetailsStateCollector.handleState. It saves the result it is resumed
 * with, sets the flag bit on label, and re-enters handleState with itself and a null value, so the
 * collector can continue where it suspended using the state held here.
 */
package app.store.effects;

import arora.multiplatform.components.application.menu.component.stocks.details.StockDetailsStateCollector;

import continuation.Continuation2;

import kotlin.coroutines.Continuation;

public final class DetailsSuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final StockDetailsStateCollector owner;

    public DetailsSuspendContinuation(StockDetailsStateCollector stockDetailsStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = stockDetailsStateCollector;
    }

    @Override // continuation.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as a resumption of the suspended invocation
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
