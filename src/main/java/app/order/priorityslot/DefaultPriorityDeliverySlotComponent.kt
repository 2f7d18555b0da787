/*
 * Builds the state of the priority delivery slot from the client state as it stands at
 * construction. It derives the order type from that state and picks localized title and
 * description strings for delivery or pickup. The localization provider and client state store are
 * resolved lazily from Koin through ServiceLocatorFunction, and their first use in init triggers
 * both lookups.
 */
package app.order.priorityslot

import arora.multiplatform.components.application.order.createOrder.priorityDelivery.slot.PriorityDeliverySlotComponent
import com.arkivanov.decompose.ComponentContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateEmpty
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateLoading
import mvi.store.clientState.ClientStateNone
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import order.OrderType
import state.StateValue

class DefaultPriorityDeliverySlotComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
) : PriorityDeliverySlotComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * The synchronized lazy runs the Koin lookup of ServiceLocatorFunction mode 0 at most once,
     * even across threads; mode 1 below yields the store.
     */
    private val localizationProviderDelegate: Lazy<Any> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorFunction(this, 0))
    private val clientStateStoreDelegate: Lazy<Any> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocatorFunction(this, 1))

    private val localizationProvider: LocalizationProvider
        get() = localizationProviderDelegate.value as LocalizationProvider

    private val clientStateStore: ClientStateStore
        get() = clientStateStoreDelegate.value as ClientStateStore

    override val state: StateValue<DeliverySlotModel>

    init {
        // Only a loaded client state carries an order type; every other state counts as unselected.
        val orderType = when (val clientState = clientStateStore.state.value) {
            is ClientOrderInfo -> clientState.data.order.type
            is ClientStateError -> OrderType.UNSELECTED
            ClientStateLoading -> OrderType.UNSELECTED
            ClientStateEmpty, ClientStateNone -> OrderType.UNSELECTED
        }
        // Only DELIVERY and PICKUP have texts, so UNSELECTED or any other type leaves the title
        // and description empty.
        val title = when (orderType) {
            OrderType.DELIVERY -> localizationProvider.strings.priorityDelivery.slotDeliveryTitle
            OrderType.PICKUP -> localizationProvider.strings.priorityDelivery.slotPickupTitle
            else -> ""
        }
        val description = when (orderType) {
            OrderType.DELIVERY -> localizationProvider.strings.priorityDelivery.slotDeliveryComposition
            OrderType.PICKUP -> localizationProvider.strings.priorityDelivery.slotPickupComposition
            else -> ""
        }
        // state is a val set only here, so later client state changes never update the title or
        // description.
        state = u_2.h(DeliverySlotModel(title, description))
    }
}
