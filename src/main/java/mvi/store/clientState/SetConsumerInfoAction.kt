/*
 * Copies the consumer's name, email and phone into the loaded order details, saves them through
 * the repository and refreshes the store's state on success.
 */
package mvi.store.clientState

import model.Failure
import model.Success

class SetConsumerInfoAction(
    private val store: ClientStateStore2,
    private val consumerInfo: ConsumerInfo
) {
    suspend operator fun invoke() {
        val result = with(store) {
            // Any state other than the loaded order makes orderData null, and the return then ends
            // invoke without saving.
            val orderDetails = state.value.orderData?.order?.details
                ?: return println("setConsumerInfo error: no client state")
            val orderDetailsUpdated = orderDetails.copy(
                name = consumerInfo.name,
                email = consumerInfo.email,
                phone = consumerInfo.phone
            )
            repository.saveSettings(orderDetailsUpdated)
        }
        when (result) {
            is Failure -> {
                println("setConsumerInfo error: ${result.message}")
            }

            is Success -> {
                store.refreshState()
            }
        }
    }

}
