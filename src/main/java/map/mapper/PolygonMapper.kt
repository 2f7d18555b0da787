package map.mapper

import app.localization.Localization
import map.address.DeliveryPoint
import map.delivery.DeliveryLocation
import restaurant.DeliveryZone

/** The zone's polygon for the map; a zone with fewer than three points draws none (null). */
@Suppress("UNUSED_PARAMETER")
fun DeliveryZone.toPolygon(strings: Localization): DeliveryLocation? =
    polygon.takeIf { it.size >= 3 }?.let { ring ->
        DeliveryLocation(code = id, outer = ring.map { (latitude, longitude) -> DeliveryPoint(latitude, longitude) })
    }
