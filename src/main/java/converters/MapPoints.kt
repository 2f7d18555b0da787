package converters

import com.yandex.mapkit.geometry.Point
import map.address.DeliveryPoint

/** The app's point as the map's. */
fun DeliveryPoint.toMapPoint(): Point = Point(latitude, longitude)
