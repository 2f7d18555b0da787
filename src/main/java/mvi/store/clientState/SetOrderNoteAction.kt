/*
 * Writes the note into the loaded order details' comment, saves them and refreshes the store's
 * state on success; with no loaded order it prints an error and stops.
 */
package mvi.store.clientState

import model.Failure
import model.Success

class SetOrderNoteAction(
    private val store: ClientStateStore2,
    private val orderNote: String
) {

    suspend operator fun invoke() {

        val result = with(store) {
            val data = state.value.orderData ?: return println("stateOrderData error: no client state")
            // Only the comment changes.
            repository.saveSettings(
                data.order.details.copy(comment = orderNote)
            )
        }
        when (result) {
            is Failure -> {
                println("stateOrderData error: ${result.message}")
            }

            is Success -> {
                store.refreshState()
            }
        }
    }

}
