/*
 * Saves the loaded order details with new order info and note text, then refreshes the store's
 * state when the repository returns data; failures are printed.
 */
package mvi.store.clientState

import checkout.OrderInfo
import model.DataResult

class SetStateOrderDataAction(
    private val store: ClientStateStore2,
    private val orderInfo: OrderInfo,
    private val orderNote: String
) {
    suspend operator fun invoke() {
        val result = with(store) {
            // The cast value's orderData is null unless it is the loaded order, and then invoke
            // prints and ends.
            val data = (stateFlow.value as ClientStateStore.State).orderData ?: return println("stateOrderData error: no client state")
            repository.saveSettings(
                data.order.details.copy(orderInfo = orderInfo, orderInfoText = orderNote)
            )
        }
        when (result) {
            is DataResult.Failure -> {
                println("stateOrderData error: ${result.message}")
            }

            is DataResult.Data -> {
                store.refreshState()
            }
        }
    }
}
