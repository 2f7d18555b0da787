package delivery

import app.localization.Localization
import map.mapper.toPolygon
import restaurant.DeliveryZone

/** The zone's polygon for the address map: [toPolygon] (null for a zone of fewer than three points). */
fun DeliveryZone.toMapPolygon(strings: Localization) = toPolygon(strings)
