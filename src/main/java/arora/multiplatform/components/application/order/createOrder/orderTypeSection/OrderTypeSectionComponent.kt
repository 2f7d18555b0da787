/*
 * Declares the order-type section: one state holder and three child components, header, selection
 * and price, each typed as a concrete implementation class, not an interface.
 */
package arora.multiplatform.components.application.order.createOrder.orderTypeSection

import holder.StateHolder
import app.order.inhall.InHallTableComponentImpl
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl
import order.delivery.OrderDeliveryPriceComponentImpl

interface OrderTypeSectionComponent {
    val state: StateHolder
    val header: OrderDestinationComponentImpl
    val selection: OrderDeliveryPriceComponentImpl
    val price: InHallTableComponentImpl
}
