package mvi.store.clientState

import checkout.PaymentType
import model.DataResult

class ChangePaymentTypeAction(
    private val store: ClientStateStore2,
    private val paymentType: PaymentType
) {
    suspend operator fun invoke() {
        val result = with(store) {
            // Only the payment type changes; the rest of the details are copied from the current
            // state.
            repository.saveSettings(
                (stateFlow.value as ClientStateStore.State).data.order.details.copy(paymentType = paymentType)
            )
        }
        when (result) {
            is DataResult.Failure -> {
                println("Change paymentType error: ${result.message}")
            }

            is DataResult.Data -> {
                // Reloaded on success only.
                store.refreshState()
            }
        }
    }

}
