/*
 * Forwards each emitted flow value, as a ClientStateIntent, to the owner's lazily created
 * ClientStateStore and completes without suspending.
 */
package app.delivery;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.clientState.ClientStateIntent;
import mvi.store.clientState.ClientStateStore;

public final class ClientStateCollector implements FlowCollector {
	public final ReceiveCheckComponentImpl owner;

	public ClientStateCollector(final ReceiveCheckComponentImpl owner) {
		this.owner = owner;
	}

	/**
	 * The first emit forces the Lazy to create the store. A value that is not a ClientStateIntent
	 * fails with ClassCastException.
	 */
	@Override
	public final Object emit(final Object o, final Continuation continuation) {
		((ClientStateStore) ((Lazy) owner.clientStateStoreLazy).getValue()).dispatch((ClientStateIntent) o);
		return Unit.INSTANCE;
	}
}
