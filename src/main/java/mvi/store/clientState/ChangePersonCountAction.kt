/*
 * Saves the loaded order details with a new person count, then refreshes the store's state on
 * success; failures and a missing loaded order are only printed.
 */
package mvi.store.clientState

import model.Failure
import model.Success

class ChangePersonCountAction(
    private val store: ClientStateStore2,
    private val personCount: Int
) {
    suspend operator fun invoke() {
        val result = with(store) {
            val data = state.value.orderData ?: return println("change person count error: no client state")
            // The copy keeps every other detail as it was loaded.
            repository.saveSettings(data.order.details.copy(personCount = personCount))
        }
        when (result) {
            is Failure -> {
                // Обработка ошибки
                println("change person count error: ${result.message}")
            }

            is Success -> {
                store.refreshState()
            }
        }
    }
}
