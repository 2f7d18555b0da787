/*
 * Switches a loaded order to the in-hall type if needed, saves the terminal id and number through
 * the repository, and refreshes the store's state on success.
 */
package mvi.store.clientState

import model.Failure
import model.Success
import order.OrderType

class SetInhallTerminalAction(
    private val store: ClientStateStore2,
    private val terminalId: String,
    private val terminalNo: Int
) {

    suspend operator fun invoke() {
        if (store.state.value is ClientOrderInfo) {
            val data = (store.state.value as ClientOrderInfo).order.type
            val hall = OrderType.IN_HALL
            if (data != hall) {
                store.setOrderType(hall)
            }
        }
        val result = with(store) {
            // This save runs even when the state holds no loaded order.
            repository.saveMessageState(terminalId, terminalNo)

        }
        when (result) {
            is Failure -> {
                println("Set inhall terminal error: ${result.message}")
            }

            is Success -> {
                store.refreshState()
            }
        }
    }

}
