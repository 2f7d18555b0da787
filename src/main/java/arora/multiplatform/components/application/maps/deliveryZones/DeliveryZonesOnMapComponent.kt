/*
 * The delivery zones map contract: the view supplies a MapKitDelegate and observes the
 * StateHolder.
 */
package arora.multiplatform.components.application.maps.deliveryZones

import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import value.StateHolder

interface DeliveryZonesOnMapComponent {
    fun setMapDelegate(delegate: MapKitDelegate)
    val state: StateHolder
}
