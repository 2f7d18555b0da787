/*
 * Continuation that, on resume, saves the result, sets the top bit of label and calls
 * collector.emit again with a null value and itself.
 */
package app.garveNex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import restaurant.StateCollector;

public final class StoreCollectContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final StateCollector collector;

	public StoreCollectContinuation(final StateCollector collector, final Continuation continuation) {
		super(continuation);

		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// 0x80000000 changes only the top bit, so the lower bits of label keep their value.
		label |= 0x80000000;
		return collector.emit(null, this);
	}
}
