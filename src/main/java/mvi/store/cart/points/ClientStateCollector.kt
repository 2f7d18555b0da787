/*
 * Reloads points only when a ClientOrderInfo carries an order hash different from pendingInput,
 * and resets to CartPointsIdle while client state loads.
 */
package mvi.store.cart.points

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateStore

class ClientStateCollector(private val store: CartPointsStoreImpl) :
	FlowCollector<ClientStateStore.State> {

	override suspend fun emit(value: ClientStateStore.State) {

		when (value) {

			is ClientOrderInfo -> {

				// Hashes A, A, B trigger two loads, not three.
				if (store.pendingInput != value.order.hash) {

					store.pendingInput = value.order.hash

					CartPointsStoreImpl.loadPoints(store)
				}
			}

			is ClientStateLoading -> store.state.value = CartPointsIdle

			else -> {}
		}
	}
}
