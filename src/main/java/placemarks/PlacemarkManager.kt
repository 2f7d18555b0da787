/*
 * Adds placemarks to the map and keeps each under its delegate, in insertion order. As the tap
 * listener of each placemark, it forwards a tap's point and that placemark's stored delegate to
 * the callback.
 */
package placemarks

import android.content.Context
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import converters.toMapPoint
import map.address.DeliveryPoint
import zones.PlacemarkDelegate

/**
 * The placemarks on [mapView], by what each stands for; a tap hands the tapped point and that to
 * [onPlacemarkClicked].
 */
class PlacemarkManager(
    val mapView: MapView,
    val context: Context,
    private val onPlacemarkClicked: ((point: Any, sender: Any) -> Unit)?,
) : MapObjectTapListener {
    val placemarks = LinkedHashMap<PlacemarkDelegate, PlacemarkMapObject>()

    fun addPlacemark(point: DeliveryPoint, data: PlacemarkDelegate) {
        val placemark = mapView.mapWindow.map.mapObjects.addPlacemark(point.toMapPoint())
        // The delegate stored here is what a tap reads back.
        placemark.userData = data
        placemark.addTapListener(this)
        placemarks[data] = placemark
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // A tap on an object with no user data is left unhandled; otherwise true is returned even
        // when no callback is set.
        val data = mapObject.userData ?: return false
        onPlacemarkClicked?.invoke(point, data)
        return true
    }
}
