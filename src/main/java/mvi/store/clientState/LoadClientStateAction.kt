/*
 * Fetches the client state and replaces the store's state with the loaded order or an error state,
 * then refreshes alerts for an inactive order and writes the loaded details back once.
 */
package mvi.store.clientState

import kotlinx.coroutines.flow.update
import model.Failure
import model.Success

class LoadClientStateAction(
    private val store: ClientStateStore2
) {
    suspend operator fun invoke() {
        val result = with(store) { repository.getClientState() }
        val newState: ClientStateStore.State = when (result) {
            is Failure -> {
                println("clientState error ${result.message}")
                ClientStateError(result.message, result.cause)
            }

            is Success -> {
                ClientOrderInfo(result.data)
            }
        }
        with(store) {
            // The previous value is ignored, so a failure replaces any order loaded earlier.
            state.update { newState }
        }
        if (result is Success && !result.data.active) {
            store.refreshAlerts()
        }
        // The loaded settings are written back only once per store
        if (!store.saved && result is Success) {
            with(store) {
                repository.saveSettings(result.data.details)
            }
            // The flag is set whatever saveSettings returned, so the write is not repeated.
            store.saved = true
        }
    }
}
