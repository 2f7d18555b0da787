package sheet

import app.delivery.selector.DeliveryAddressSelectComponent
import app.order.terminalSelector.InHallTerminalSelector
import app.order.type.DefaultOrderTypeSelectComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import mvi.store.clientState.ClientStateStore
import order.OrderType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pickup.MapKitHolder

/**
 * The order destination select in a sheet: the order type tabs with the delivery addresses, the
 * pickup points and the hall's points, and the restaurant choice. Each part that is done closes
 * the sheet ([onDismiss]); a restaurant chosen calls [onRestaurantSelected].
 */
class DismissibleSheetComponent(
    componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
    private val onRestaurantSelected: () -> Unit,
) : OrderDestinationSelectComponent, ComponentContext by componentContext, KoinComponent {

    private val clientStateStore = get<ClientStateStore>()

    override val orderTypeChild = DefaultOrderTypeSelectComponent(childContext("orderType"), get())
    // The delivery part is drawn under the delivery tab alone (OrderDestinationSelectorScreen),
    // so delivery is its active type, whatever type was saved before.
    override val deliveryChild = DeliveryAddressSelectComponent(
        childContext("delivery"),
        OrderType.DELIVERY,
        onDismiss,
        clientStateStore,
    )
    override val pickupChild = MapKitHolder(childContext("pickup"), onDismiss)
    override val inHallChild = InHallTerminalSelector(childContext("inHall"), onDismiss)
    override val restaurantSelectChild = RestaurantSelectComponentImpl(childContext("restaurantSelect"), onRestaurantSelected, get())

    override fun dismiss() = onDismiss()
}
