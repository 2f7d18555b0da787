/*
 * Declares a destination selector that exposes one child component for each way of placing an
 * order: delivery address, in-hall terminal, order type, pickup and restaurant choice. It also has
 * one dismiss action that closes the whole selector.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector

import app.delivery.selector.DeliveryAddressSelectComponent
import app.order.terminalSelector.InHallTerminalSelector
import app.order.type.DefaultOrderTypeSelectComponent
import pickup.MapKitHolder
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponentImpl

interface OrderDestinationSelectComponent {
    val deliveryChild: (DeliveryAddressSelectComponent)
    val inHallChild: (InHallTerminalSelector)
    val orderTypeChild: (DefaultOrderTypeSelectComponent)
    val pickupChild: (MapKitHolder)
    val restaurantSelectChild: (RestaurantSelectComponentImpl)
    fun dismiss()
}
