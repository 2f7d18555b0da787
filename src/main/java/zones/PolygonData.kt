package zones

import map.address.DeliveryPoint

/**
 * A zone as the map draws it: its outer ring [points], the ring cut out of it ([holes]) and its
 * colors as "#RRGGBB" strings.
 */
data class PolygonData(
    val points: List<DeliveryPoint>,
    val holes: List<DeliveryPoint>,
    val strokeColor: String,
    val fillColor: String,
)
