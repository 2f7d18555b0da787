package arora.multiplatform.components.application.features.order.orderDetails.dalveTo

import localization.Courier
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import value.StateHolder

/**
 * Map drawing goes through the delegate given to setMapDelegate.
 */
interface DalveToComponent {
    val state: StateHolder
    fun getCourier(): Courier
    fun setMapDelegate(delegate: MapKitDelegate)
}
