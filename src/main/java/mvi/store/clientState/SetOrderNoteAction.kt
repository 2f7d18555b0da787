package mvi.store.clientState

import model.DataResult

class SetOrderNoteAction(
    private val store: ClientStateStore2,
    private val orderNote: String
) {

    suspend operator fun invoke() {

        val result = with(store) {
            val data = (stateFlow.value as ClientStateStore.State).data
            // Only the note changes; other details are copied from the current state.
            repository.saveSettings(
                data.order.details.copy(orderNote = orderNote)
            )
        }
        when (result) {
            is DataResult.Failure -> {
                println("stateOrderData error: ${result.message}")
            }

            is DataResult.Data -> {
                // Reloaded only on a successful save.
                store.refreshState()
            }
        }
    }

}
