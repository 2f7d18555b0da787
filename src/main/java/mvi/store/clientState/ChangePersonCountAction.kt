package mvi.store.clientState

import model.DataResult

class ChangePersonCountAction(
    private val store: ClientStateStore2,
    private val personCount: Int
) {
    suspend operator fun invoke() {
        val result = with(store) {
            val data = (stateFlow.value as ClientStateStore.State).data
            // Saves a copy of the current details with only the person count changed.
            repository.saveSettings(data.order.details.copy(personCount = personCount))
        }
        when (result) {
            is DataResult.Failure -> {
                // Обработка ошибки
                println("change person count error: ${result.message}")
            }

            is DataResult.Data -> {
                // Reloaded only after a successful save.
                store.refreshState()
            }
        }
    }
}
