package arora.multiplatform.components.application.features.order.orderDetails.dalveTo

import settings.CafeMapSettings as Courier
import map.address.DeliveryPoint
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import value.StateHolder

/**
 * Map drawing goes through the delegate given to setMapDelegate.
 */
interface DalveToComponent {
    val state: StateHolder
    fun getCourier(): Courier
    fun setMapDelegate(delegate: MapKitDelegate)

    /** The courier on the map: hidden, or shown at [courierPoint] (with the restaurant's point when known). */
    sealed interface Model {
        data object Hidden : Model

        data class Visible(val restaurantPoint: DeliveryPoint?, val courierPoint: DeliveryPoint) : Model
    }
}
