/*
 * Switches a loaded order to pickup if needed, saves the terminal id through the repository, and
 * on success refreshes the store's state and then emits a pickup-selected alert.
 */
package mvi.store.clientState

import model.Failure
import model.Success
import order.OrderType

class SetPickupTerminalAction(
    private val store: ClientStateStore2,
    private val terminalId: String
) {
    suspend operator fun invoke() {
        if (store.state.value is ClientOrderInfo
            && (store.state.value as ClientOrderInfo).order.type != OrderType.PICKUP
        ) {
            store.setOrderType(OrderType.PICKUP)
        }
        val result = with(store) { repository.saveSessionId(terminalId) }
        when (result) {
            is Failure -> {
                println("Set pickup terminal error: ${result.message}")
            }

            is Success -> {
                store.refreshState()
                // Emitted only after refreshState returns and only on a successful save, carrying
                // the pickup type and the saved terminal id.
                store.alertChannel.emit(
                    PickupSelected(
                        OrderType.PICKUP,
                        terminalId
                    )
                )
            }
        }
    }
}
