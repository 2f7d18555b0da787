/*
 * Exposes delivery-price state and a delivery-info child slot for order creation. An init
 * coroutine maps each DeliveryPriceStore state through deliveryPriceState, together with the
 * client state store and localization, into the exposed Value, which starts as
 * DeliveryPriceLoading. onDistrictOpen takes the district id from the order terminal store's
 * current state and activates the slot with it. onClose dismisses the slot.
 */
package order.delivery

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderDeliveryPriceComponentImpl(
    componentContext: ComponentContext
) : ComponentContext by componentContext, OrderDeliveryPriceComponent, KoinComponent {

    /**
     * Essenty's lifecycle coroutineScope is cancelled when the component is destroyed, which ends
     * the price collection below.
     */
    private val componentScope = coroutineScope()

    private val localizationProvider: LocalizationProvider by inject()
    private val orderTerminalStore: OrderTerminalStore by inject()
    private val clientStateStore: ClientStateStore by inject()
    private val deliveryPriceStore: DeliveryPriceStore by inject()

    private val _state = MutableValue<DeliveryPriceState>(DeliveryPriceLoading)
    override val state: Value<DeliveryPriceState> = _state

    private val slotNavigation = SlotNavigation<DeliveryInfo>()

    /**
     * With handleBackButton = true, a back press dismisses an open delivery-info child before it
     * reaches the parent.
     */
    override val price =
        childSlot(
            source = slotNavigation,
            serializer = null,
            handleBackButton = true
        ) { deliveryInfo, childComponentContext ->
            DeliveryInfoComponentImpl(childComponentContext, deliveryInfo.districtId)
        }

    init {
        componentScope.launch {
            deliveryPriceStore.state
                .map { priceState ->
                    deliveryPriceState(priceState, clientStateStore, localizationProvider)
                }
                .collect { _state.value = it }
        }
    }

    override fun onClose() {
        slotNavigation.dismiss()
    }

    override fun onDistrictOpen() {
        // If the terminal state is not SelectedState, the cast throws; if districtId is null, !!
        // throws. Either way the message is printed and the slot stays as it was.
        try {
            val state = orderTerminalStore.state.value as SelectedState
            slotNavigation.activate(DeliveryInfo(districtId = state.districtId!!))
        } catch (e: Exception) {
            println("Error on try to open delivery info slot: ${e.message}")
        }
    }
}
