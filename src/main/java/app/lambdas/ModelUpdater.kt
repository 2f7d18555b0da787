package app.lambdas

import com.arkivanov.decompose.value.update
import kotlinx.coroutines.flow.FlowCollector
import paymentMethod.DefaultPaymentMethodComponent
import paymentMethod.PaymentMethodItem

/** Sets each mapped model as its component's state, by [kind]; kind 6: the payment method section. */
class ModelUpdater(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (owner as DefaultPaymentMethodComponent)._state.update { value as PaymentMethodItem }
    }
}
