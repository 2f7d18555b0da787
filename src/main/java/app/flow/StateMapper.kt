package app.flow

import app.order.payment.toMethod
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.order.orderTerminal.SelectedState
import org.koin.core.component.get
import paymentMethod.DefaultPaymentMethodComponent
import paymentMethod.DisabledMethod
import paymentMethod.EnabledMethod
import paymentMethod.UnselectedMethod

/**
 * A store's states mapped for a component and handed to [collector], by [kind]; kind 27: the order
 * terminal's state as the checkout's payment method section shows it ([owner] the section).
 */
class StateMapper(private val kind: Int, private val collector: FlowCollector<Any?>, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val strings = (owner as DefaultPaymentMethodComponent).get<LocalizationProvider>().strings.paymentMethod
        val info = strings.paymentMethodInfo.ifEmpty { null }
        val phone = strings.paymentMethodPhone.ifEmpty { null }
        // A point that offers no payment type shows the section disabled, with its placeholder.
        val model = if (value is SelectedState && value.paymentSettings.isNotEmpty()) {
            EnabledMethod(
                strings.paymentMethodTitle,
                value.activePaymentType?.toMethod(strings) ?: UnselectedMethod(strings.selectPaymentMethodPlaceholder),
                strings.changeWith,
                info,
                phone,
            )
        } else {
            DisabledMethod(strings.paymentMethodTitle, strings.selectPaymentMethodPlaceholder, info, phone)
        }
        collector.emit(model)
    }
}
