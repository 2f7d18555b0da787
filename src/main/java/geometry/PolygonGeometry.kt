package geometry

import map.address.DeliveryPoint

/** Point-in-polygon on the map's coordinates. */
object PolygonGeometry {
    /** Whether [point] lies inside [ring] (ray casting; the ring need not repeat its first point). */
    fun contains(point: DeliveryPoint, ring: List<DeliveryPoint>): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) inside = !inside
            j = i
        }
        return inside
    }
}
