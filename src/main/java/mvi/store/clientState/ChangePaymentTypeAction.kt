/*
 * Saves the loaded order details with a new payment type through the store's repository, then
 * refreshes the store's state on success or prints the failure message.
 */
package mvi.store.clientState

import order.OrderPaymentType
import model.Failure
import model.Success

class ChangePaymentTypeAction(
    private val store: ClientStateStore2,
    private val paymentType: OrderPaymentType
) {
    suspend operator fun invoke() {
        val result = with(store) {
            // The return leaves invoke itself, so nothing is saved or refreshed.
            val data = state.value.orderData ?: return println("Change paymentType error: no client state")
            repository.saveSettings(
                data.order.details.copy(paymentType = paymentType)
            )
        }
        when (result) {
            is Failure -> {
                println("Change paymentType error: ${result.message}")
            }

            is Success -> {
                store.refreshState()
            }
        }
    }

}
