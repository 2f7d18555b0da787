/*
 * Callback receiving a changed delivery point and an optional radius.
 */
package arora.multiplatform.utils.maps

import map.address.DeliveryPoint

interface MapsDelegate {
    fun onMapStateChanged(state: DeliveryPoint, radius:Float?)
}
