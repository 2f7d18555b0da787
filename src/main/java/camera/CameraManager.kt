package camera

import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.mapview.MapView

/** The zoom the camera takes for a zone ([geometryZoom]) and for a single point ([pointZoom]). */
interface CameraSettings {
    val geometryZoom: Float
    val pointZoom: Float
}

/** Moves [mapView]'s camera onto points, zones and placemarks. */
class CameraManager(val mapView: MapView, val settings: CameraSettings) {

    /** The camera's current position. */
    val options: CameraPosition get() = mapView.mapWindow.map.cameraPosition

    /** Moves onto [point] at [zoom]. */
    fun moveTo(point: Point, zoom: Float) = focusPoint(point, zoom)

    /** Centers on [point]; a null [zoom] keeps the current one. */
    fun focusPoint(point: Point, zoom: Float?) {
        val map = mapView.mapWindow.map
        map.move(CameraPosition(point, zoom ?: map.cameraPosition.zoom, 0f, 0f))
    }

    fun focusGeometry(geometry: Geometry, zoom: Float) = focusPoints(geometry.polygon.outerRing.points, zoom)

    fun focusPolygonObjects(polygons: List<PolygonMapObject>) =
        focusPoints(polygons.flatMap { it.geometry.outerRing.points }, settings.geometryZoom)

    fun focusPlacemarks(placemarks: List<PlacemarkMapObject>) =
        focusPoints(placemarks.map { it.geometry }, settings.geometryZoom)

    /** Centers on the middle of the box around [points]; no points leave the camera where it is. */
    private fun focusPoints(points: List<Point>, zoom: Float) {
        if (points.isEmpty()) return
        val latitude = (points.minOf { it.latitude } + points.maxOf { it.latitude }) / 2
        val longitude = (points.minOf { it.longitude } + points.maxOf { it.longitude }) / 2
        focusPoint(Point(latitude, longitude), zoom)
    }
}
