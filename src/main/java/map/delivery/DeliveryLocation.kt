package map.delivery

import map.address.DeliveryPoint

/**
 * A delivery zone's polygon as the address editor and the map read it: [code] is the zone's id,
 * [points] its outer ring.
 */
data class DeliveryLocation(
    val code: String,
    val points: List<DeliveryPoint>,
)
