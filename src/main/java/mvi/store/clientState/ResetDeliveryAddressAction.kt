/*
 * Clears the client state in the repository and, on success, dispatches a refresh intent through
 * the store; a failure is only printed.
 */
package mvi.store.clientState

import model.Failure
import model.Success

class ResetDeliveryAddressAction(
    private val store: ClientStateStore2
) {
    suspend operator fun invoke() {
        val result = with(store) {
            repository.clearClientState()

        }
        when (result) {
            is Failure -> {
                println("reset delivery address error: ${result.message}")
            }

            is Success -> {
                store.dispatch(ClientStateRefreshIntent)
            }
        }
    }

}
