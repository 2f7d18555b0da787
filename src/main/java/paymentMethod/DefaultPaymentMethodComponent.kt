/*
 * Drives the payment method section of order creation, exposing a PaymentMethodItem model that
 * starts as InitialMethod. At construction it starts collecting the order terminal store through
 * StateMapper and ModelUpdater for as long as the component scope lives. A slot shows TerminalList
 * on onClick and closes on onDismiss or back. Change text goes to the methodSelector child, and
 * phone calls go to the injected ContextDataSource.
 */
package paymentMethod

import app.component.factories.ChildComponentFactory
import app.flow.StateMapper
import app.lambdas.ModelUpdater
import app.payment.change.PaymentChangeComponent
import datasource.ContextDataSource
import extensions.componentScope
import arora.multiplatform.components.application.order.createOrder.paymentMethod.PaymentMethodComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.OrderTerminalStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultPaymentMethodComponent(
    componentContext: ComponentContext,
) : PaymentMethodComponent, ComponentContext by componentContext,
    KoinComponent {

    val orderTerminalStore: OrderTerminalStore by inject()
    private val localizationProvider: LocalizationProvider by inject<LocalizationProvider>()
    private val scope = componentScope()
    private val telephoneService:ContextDataSource by inject<ContextDataSource>()
    /**
     * Internal and mutable so code in this module can write it; outside it is seen only through
     * the read-only state.
     */
    internal val _state: MutableValue<PaymentMethodItem> = MutableValue(InitialMethod)
    override val state: Value<PaymentMethodItem> = _state
    private val slotNavigation = SlotNavigation<Lambda>()
    /**
     * With a null serializer the slot configuration is not saved for state restoration;
     * handleBackButton lets back dismiss the active child.
     */
    override val slot: Value<ChildSlot<Lambda, *>> =
        childSlot(
            source = slotNavigation,
            serializer = null,
            handleBackButton = true,
            childFactory = ChildComponentFactory(20, this)
        )

    /**
     * The "Change" key must stay unique among this component's child contexts.
     */
    override val methodSelector: PaymentChangeComponent =
        PaymentChangeComponent(
            componentContext = componentContext.childContext(
                "Change"
            )
        )

    init {
        scope.launch {
            orderTerminalStore.state.collect(
                StateMapper(
                    27,
                    ModelUpdater(6, this@DefaultPaymentMethodComponent),
                    this@DefaultPaymentMethodComponent
                )
            )
        }
    }

    override fun selectMethod(phone: String?) {
        // Null, empty and whitespace-only numbers are ignored: " " does nothing, while "123" is
        // passed to call.
        phone?.takeIf { it.isNotBlank() }?.let(telephoneService::call)
    }

    /**
     * Behaves exactly like selectMethod.
     */
    override fun callPhone(phone: String?) = selectMethod(phone)

    override fun onClick() {
        slotNavigation.activate(Lambda.TerminalList)
    }

    override fun onDismiss() {
        slotNavigation.dismiss()
    }

    override fun onChangeInput(text: String) {
        // tryEmit never suspends, and its Boolean result is ignored here.
        methodSelector.events.tryEmit(text)
    }


}
