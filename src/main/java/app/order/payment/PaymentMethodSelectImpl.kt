/*
 * Lets the user choose a payment method for the order and exposes the resulting state. select only
 * dispatches the choice to OrderTerminalStore. The visible state changes when the store emits and
 * the collector started in dismiss rewrites paymentMethodsState. Construction starts that
 * collector, so the state shows PaymentMethodsLoading only until the first emission.
 */
package app.order.payment

import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import arora.multiplatform.components.application.order.createOrder.paymentMethod.select.PaymentMethodSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.ChangePaymentTypeIntent
import mvi.store.order.orderTerminal.OrderTerminalStore
import org.koin.core.component.KoinComponent
import payment.PaymentType
import feature.application.localization.api.LocalizationProvider
import paymentMethod.CardMethod
import paymentMethod.CashMethod
import paymentMethod.OnlineMethod
import paymentMethod.PaymentMethodOption
import paymentMethod.SbpMethod
import paymentMethod.UnselectedMethod

class PaymentMethodSelectImpl(
    componentContext: ComponentContext,
    private val componentFactory: () -> Unit,
    private val orderTerminalStore: OrderTerminalStore,
) : PaymentMethodSelectComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Resolved on first access through KoinResolver token 0, under a lock; its type is Any, so it
     * is cast where it is used.
     */
    val localizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 0))

    /**
     * Coroutine scope tied to this component's lifecycle; dismiss launches its collector in it.
     */
    private val componentScope = coroutineScope()

    private val paymentMethodsState = MutableValue<PaymentMethodsState>(PaymentMethodsLoading)
    override val state: Value<PaymentMethodsState> = paymentMethodsState

    init {
        dismiss()
    }

    override fun select(method: PaymentMethodOption) {
        componentFactory()
        // The when has no else, so a new PaymentMethodOption subtype will not compile until it is
        // mapped here. UnselectedMethod maps to null, which clears the payment type.
        val newPaymentType = when (method) {
            is CardMethod -> PaymentType.CARD
            is CashMethod -> PaymentType.CASH
            is OnlineMethod -> PaymentType.CARD_ONLINE
            is SbpMethod -> PaymentType.SBP
            is UnselectedMethod -> null
        }
        orderTerminalStore.dispatch(ChangePaymentTypeIntent(newPaymentType))
    }

    // Keeps the exposed state in sync with the order terminal store
    override fun dismiss() {
        // Each call launches another collector in componentScope.
        componentScope.launch {
            orderTerminalStore.state.collect { terminalState ->
                paymentMethodsState.value = terminalState.toPaymentMethodsState((localizationProvider as LocalizationProvider).strings.paymentMethod)
            }
        }
    }
}
