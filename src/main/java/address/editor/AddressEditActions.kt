package address.editor

import map.address.DeliveryPoint
import map.delivery.DeliveryLocation

/**
 * Callbacks of the address editor, selected by index.
 */
class AddressEditActions(private val component: AddressEditor, private val index: Int) : (Any?) -> Any {

    /**
     * Every branch returns Unit except index 1, which returns the Error state for the caller to
     * apply.
     */
    override fun invoke(input: Any?): Any = when (index) {
        // focus the map on a polygon
        0 -> {
            val polygon = input as DeliveryLocation
            component.mapDelegate?.focusPolygon(polygon)
            Unit
        }

        // replace any state with the error state
        1 -> Error(errorScreenLocalization = component.localization().errorScreen)

        // location event: search at the point and move the camera there
        2 -> {
            val f_ = input as DeliveryPoint
            component.userLocation = f_

            // Search and camera move run only when a map delegate is attached. Tracking restarts
            // either way.
            if (component.mapDelegate != null) {
                val x = component
                x.searchAddressAt(f_)

                val mapDelegate = x.mapDelegate
                if (mapDelegate != null) {
                    val userLoc = x.userLocation!!
                    mapDelegate.onMapStateChanged(userLoc, 18.0f)
                }
            }

            component.locationManager.startTracking()

            Unit
        }

        // location permission result
        else -> {
            // input must be a Boolean here, and false does nothing.
            val shouldRequest = input as Boolean
            if (shouldRequest) {
                component.requestUserLocation()
            }
            Unit
        }
    }
}
