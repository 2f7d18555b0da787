package polygons

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.mapview.MapView
import zones.PolygonData

/** The zones drawn on [mapView], by their data; a tap hands the zone's data to [onPolygonClicked]. */
class PolygonManager(
    val mapView: MapView,
    private val onPolygonClicked: ((Any) -> Unit)?,
) : MapObjectTapListener {
    val polygons = LinkedHashMap<PolygonData, PolygonMapObject>()

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val data = mapObject.userData ?: return false
        onPolygonClicked?.invoke(data)
        return true
    }
}
