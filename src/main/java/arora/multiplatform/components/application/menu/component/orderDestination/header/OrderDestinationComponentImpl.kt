/*
 * Turns each state of the order destination store into the header's model and publishes it on
 * state, which starts as OrderDestinationIdle. It also hosts a slot for the destination select.
 * The init coroutine maps every store emission through model and hands the result to
 * OrderDestinationHeaderCollector, which is built on this component. openSlot and dismissSlot
 * drive one SlotNavigation, and the sheet they show closes itself through dismissSlot. Dismissing
 * an error and retrying both only send a refresh to the client state store and wait for the
 * destination store to publish again.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header

import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import destination.DestinationAction
import extensions.childSlot
import extensions.componentScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateRefreshIntent
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderDestination.OrderDestinationStore
import order.OrderType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import sheet.DismissibleSheetComponent
import mvi.store.order.orderDestination.OrderDestinationData as DestinationData
import mvi.store.order.orderDestination.OrderDestinationError as DestinationError
import mvi.store.order.orderDestination.OrderDestinationLoading as DestinationLoading

/**
 * Follows the order destination store: the chosen order type with its address or point, or the
 * type's placeholder while none is chosen. The select opens in a slot over the menu.
 */
class OrderDestinationComponentImpl(
    componentContext: ComponentContext,
) : OrderDestinationComponent, ComponentContext by componentContext, KoinComponent {

    private val strings = get<LocalizationProvider>().strings.orderDestination

    /**
     * Holds OrderDestinationIdle until the store's first mapped state arrives; state exposes this
     * same flow under the read-only type.
     */
    val destinationState = MutableStateFlow<OrderDestinationComponent.Model>(OrderDestinationIdle)
    override val state: StateFlow<OrderDestinationComponent.Model> = destinationState

    /**
     * The only configuration ever activated is Unit, so the slot holds at most one select sheet.
     */
    private val selectNavigation = SlotNavigation<Any>()
    /**
     * The key has to stay distinct from any other child slot's key in this context. Because
     * handleBackButton is true, a back press closes the open sheet before it reaches the menu.
     */
    override val selectComponent: Value<ChildSlot<*, OrderDestinationSelectComponent>> =
        childSlot(selectNavigation, key = "orderDestinationSelect", handleBackButton = true) { _, context ->
            DismissibleSheetComponent(context, ::dismissSlot, DestinationAction(10, this))
        }

    init {
        componentScope().launch {
            // The map step runs model on every emission, so the collector only ever sees component
            // models, never the store's own state types.
            get<OrderDestinationStore>().state.map(::model).collect(OrderDestinationHeaderCollector(this@OrderDestinationComponentImpl))
        }
    }

    /**
     * Any state that matches no branch, null included, shows as idle.
     */
    private fun model(state: Any?): OrderDestinationComponent.Model = when (state) {
        is DestinationData -> when (state.orderType) {
            // For example, PICKUP with a null destination gives the title strings.pickup and the
            // text strings.pickupPlaceholder.
            OrderType.PICKUP -> OrderDestinationData(strings.pickup, state.destination ?: strings.pickupPlaceholder)
            // Any order type other than PICKUP and IN_HALL falls to the branch below and gets the
            // delivery texts.
            OrderType.IN_HALL -> OrderDestinationData(strings.inHall, state.destination ?: strings.inHallPlaceholder)
            else -> OrderDestinationData(strings.delivery, state.destination ?: strings.deliveryPlaceholder)
        }
        is DestinationError -> OrderDestinationError(state.message)
        // This is an equality match on the loading object, not a type check.
        DestinationLoading -> OrderDestinationLoading
        else -> OrderDestinationIdle
    }

    override fun openSlot() = selectNavigation.activate(Unit)

    override fun dismissSlot() = selectNavigation.dismiss()

    /** The client state is asked for again; the store then publishes the destination anew. */
    override fun dismissError() = get<ClientStateStore>().dispatch(ClientStateRefreshIntent)

    /** After a failed load the client state is asked for again, as on dismissing the error. */
    override fun retry() = dismissError()
}
