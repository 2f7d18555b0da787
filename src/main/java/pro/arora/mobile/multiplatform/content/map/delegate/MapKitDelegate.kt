/*
 * Fragment that hosts a MapKit MapView and serves MapsDelegate. It draws delivery zones as
 * polygons, adds placemarks and moves the camera. PolygonManager and PlacemarkManager keep maps
 * from zone or point data to map objects, so the focus methods find objects by the same
 * DeliveryLocation used to draw them. v initializes MapKit before w inflates and binds mapView,
 * and C and D forward start and stop. The lateinit managers and camera must be assigned before any
 * drawing or focus call, or access throws.
 */
package pro.arora.mobile.multiplatform.content.map.delegate

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import arora.multiplatform.utils.maps.MapsDelegate
import camera.CameraManager
import colors.ColorAlpha
import colors.ColorConversions
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.LinearRing
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.mapview.MapView
import converters.toMapPoint
import map.address.DeliveryPoint
import map.delivery.DeliveryLocation
import placemarks.PlacemarkManager
import polygons.PolygonManager
import pro.arora.mobile.multiplatform.R
import zones.PlacemarkDelegate

class MapKitDelegate : androidx.fragment.app.x_2(), MapsDelegate, CameraListener {
    /**
     * Bound in w; any use before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var mapView: MapView
    lateinit var polygonManager: PolygonManager
    lateinit var placemarkManager: PlacemarkManager
    lateinit var cameraManager: CameraManager
    /**
     * Receives the new map center only for user gesture moves; null means such moves are ignored.
     */
    var cameraListener: ((DeliveryPoint) -> Any?)? = null

    override fun C() {
        E = true
        // MapKit is started before the view; D stops them in the same order.
        MapKitFactory.getInstance().onStart()
        mapView.onStart()
    }

    override fun D() {
        E = true
        MapKitFactory.getInstance().onStop()
        mapView.onStop()
    }

    fun addPlacemark(point: DeliveryPoint, data: PlacemarkDelegate) {
        placemarkManager.addPlacemark(point, data)
    }

    /**
     * Each zone gets an outer ring plus one inner ring per hole.
     */
    fun drawPolygons(list: ArrayList<DeliveryLocation>) {
        val manager = polygonManager
        list.forEach { polygonData ->
            val polygon = Polygon(
                LinearRing(polygonData.outer.map { point0 ->
                    point0.toMapPoint()
                }),
                polygonData.holes.map { hole ->
                    LinearRing(hole.map { holePoint -> holePoint.toMapPoint() })
                }
            )
            val polygonsM = manager.mapView.mapWindow.map.mapObjects.addPolygon(polygon)
            // Color.parseColor throws on an unrecognized string, which ends the loop with earlier
            // zones already on the map.
            val strokeColor = Color.parseColor(polygonData.strokeColor)
            // Fill and stroke alpha are forced to 0.3 whatever the source color says, so "#FF0000"
            // is drawn as red at 30% opacity.
            polygonsM.fillColor = ColorConversions.toArgb(
                ColorAlpha.withAlpha(
                    ColorConversions.fromArgb(Color.parseColor(polygonData.fillColor)),
                    0.3f
                )
            )
            polygonsM.strokeColor = ColorConversions.toArgb(
                ColorAlpha.withAlpha(ColorConversions.fromArgb(strokeColor), 0.3f)
            )
            polygonsM.strokeWidth = 2f
            // Taps reach the manager, and userData carries the zone back.
            polygonsM.userData = polygonData
            polygonsM.addTapListener(manager)
            // Keyed by the zone, so the focus methods find map objects by the same data.
            manager.polygons[polygonData] = polygonsM
        }
    }

    /** Draws [list] (the address map's zones). */
    fun showPolygons(list: List<DeliveryLocation>) = drawPolygons(ArrayList(list))

    /** Moves the camera to [point] at [zoom]. */
    fun moveCamera(point: DeliveryPoint, zoom: Float) = onMapStateChanged(point, zoom)

    fun focusPolygon(polygon: DeliveryLocation) {
        // A zone that was never drawn has no entry, so nothing happens.
        polygonManager.polygons[polygon]?.let { polygonObject ->
            val camera = cameraManager
            val geometry = Geometry.fromPolygon(polygonObject.geometry)
            camera.focusGeometry(geometry, camera.settings.geometryZoom)
        }
    }

    fun focusPolygons(list: ArrayList<DeliveryLocation>) {
        val camera = cameraManager
        // Zones without a drawn polygon are dropped, so the camera frames only those found.
        val polygons = list.mapNotNull { polygonData ->
            polygonManager.polygons[polygonData]
        }
        camera.focusPolygonObjects(polygons)
    }

    /** After the placemarks were added: the camera takes them all in. */
    fun refreshMap() = focusAllObjects()

    fun focusAllObjects() {
        val camera = cameraManager
        val polygonObjects = polygonManager.polygons.values.toList()
        val placemarkObjects = placemarkManager.placemarks.values.toList()

        // Polygons take priority. A single placemark is focused at pointZoom, because one point
        // has no extent to fit. Any other count, including zero, goes to focusPlacemarks.
        when {
            polygonObjects.isNotEmpty() -> {
                camera.focusPolygonObjects(polygonObjects)
            }

            placemarkObjects.size == 1 -> {
                placemarkObjects.first().geometry.let { geometry ->
                    camera.focusPoint(geometry, camera.settings.pointZoom)
                }
            }

            else -> {
                camera.focusPlacemarks(placemarkObjects)
            }
        }
    }

    override fun onMapStateChanged(point: DeliveryPoint, zoom: Float?) {
        // A null zoom is passed on unchanged to focusPoint.
        cameraManager.focusPoint(point.toMapPoint(), zoom)
    }

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        userInitiated: Boolean
    ) {
        // Only user gestures report the new center, so camera moves made by the focus methods do
        // not echo back through cameraListener.
        if (userInitiated && reason == CameraUpdateReason.GESTURES) {
            cameraListener?.invoke(
                DeliveryPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
            )
        }
    }

    override fun v(bundle: Bundle?) {
        super.v(bundle)
        // MapKit is initialized here, before w creates the MapView, since a MapView cannot be
        // created before MapKit is initialized.
        MapKitFactory.initialize(j())
    }

    override fun w(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.widget_maps_mapkit, container, false)
        mapView = view.requireViewById<MapView>(R.id.map_view)
        mapView.setNoninteractive(true)

        return view
    }
}
