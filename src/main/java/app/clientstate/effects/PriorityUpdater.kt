/*
 * Sends the priority flag to the repository's setOnline; on Success the store refreshes its state,
 * while a Failure is only printed and nothing refreshes.
 */
package app.clientstate.effects

import model.Failure
import model.Success
import mvi.store.clientState.ClientStateStoreImpl

public class PriorityUpdater(
    private val store: ClientStateStoreImpl,
    private val priority: Boolean,
) {
    public suspend fun run() {
        when (val result = store.repository.setOnline(priority)) {
            is Failure -> println("Change priorityService error: ${result.message}")
            is Success -> store.refreshState()
        }
    }
}
