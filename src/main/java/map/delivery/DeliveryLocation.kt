package map.delivery

import map.address.DeliveryPoint

/**
 * A delivery zone's polygon as the address editor and the map read it: [code] is the zone's id,
 * [outer] its outer ring, [holes] the rings cut out of it, its colors "#RRGGBB" strings.
 */
data class DeliveryLocation(
    val code: String,
    val outer: List<DeliveryPoint>,
    val holes: List<List<DeliveryPoint>> = emptyList(),
    val strokeColor: String = "#000000",
    val fillColor: String = "#000000",
) {
    /** The outer ring's box: x is the longitude, y the latitude. */
    val bounds: Bounds
        get() = Bounds(outer.minOf { it.longitude }, outer.maxOf { it.longitude }, outer.minOf { it.latitude }, outer.maxOf { it.latitude })

    data class Bounds(val minX: Double, val maxX: Double, val minY: Double, val maxY: Double)
}
