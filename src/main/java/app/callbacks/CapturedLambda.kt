package app.callbacks

import app.map.MapKitHolder
import map.MapMarkerOptions

/**
 * The map's placemark tap callbacks, by [kind]; kind 5: the tapped placemark (its marker options)
 * becomes the holder's selected one.
 */
class CapturedLambda(
    @Suppress("unused") private val kind: Int,
    private val captured: Any,
) : (Any, Any) -> Unit {
    override fun invoke(point: Any, sender: Any) {
        (captured as MapKitHolder).selected.value = (sender as MapMarkerOptions).id
    }
}
