package mvi.store.clientState

import app.clientstate.effects.DeliveryStateFetch
import app.clientstate.effects.RequestSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.Address
import model.DataResult
import ordertype.OrderType

class SetDeliveryAddressAction(
    private val store: ClientStateStore2,
    private val address: Address
) {
    suspend operator fun invoke() {
        // For a loaded order that is not yet a delivery, delivery state is fetched before the
        // address is submitted.
        if (store.stateFlow.value is ClientOrderInfo && (store.stateFlow.value as ClientOrderInfo).order.type != OrderType.DELIVERY) {
            withContext(Dispatchers.IO) {
                DeliveryStateFetch(store)()
            }
        }

        // withContext suspends until done, so the two calls never overlap.
        val result =
            withContext(Dispatchers.IO) {
                RequestSubmitter(store, address)()
            }
        when (result) {
            is DataResult.Failure -> {
                println("Set delivery address error: ${result.message}")
            }

            is DataResult.Data -> {
                store.refreshState()
            }
        }
    }
}
