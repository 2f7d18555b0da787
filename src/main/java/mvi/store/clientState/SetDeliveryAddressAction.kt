/*
 * Submits a delivery address and refreshes the store's state when the submission succeeds, first
 * running a delivery-state fetch for a loaded order not yet of delivery type; both steps run on
 * the IO dispatcher.
 */
package mvi.store.clientState

import app.clientstate.effects.DeliveryStateFetch
import app.clientstate.effects.RequestSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import address.DeliveryAddress
import model.Failure
import model.Success
import order.OrderType

class SetDeliveryAddressAction(
    private val store: ClientStateStore2,
    private val address: DeliveryAddress
) {
    suspend operator fun invoke() {
        // A state that is not a loaded order skips the fetch and goes straight to submitting the
        // address.
        if (store.state.value is ClientOrderInfo && (store.state.value as ClientOrderInfo).order.type != OrderType.DELIVERY) {
            withContext(Dispatchers.IO) {
                DeliveryStateFetch(store).run()
            }
        }

        val result =
            withContext(Dispatchers.IO) {
                RequestSubmitter(store, address).run()
            }
        when (result) {
            is Failure -> {
                println("Set delivery address error: ${result.message}")
            }

            is Success<*> -> {
                store.refreshState()
            }
        }
    }
}
