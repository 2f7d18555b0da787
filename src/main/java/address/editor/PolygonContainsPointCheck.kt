package address.editor

import app.logging2.LazyTagLogger
import app.logging2.LogHolder
import app.phone.ActionThunk
import map.delivery.DeliveryLocation
import geometry.PolygonGeometry
import map.address.DeliveryPoint

/**
 * Returns the polygon when the point lies inside its bounding box and
 * its outer ring but in none of its holes; null otherwise or on error.
 */
class PolygonContainsPointCheck(
    private val point: DeliveryPoint,
    private val polygon: DeliveryLocation,
) {
    operator fun invoke(): DeliveryLocation? {
        return try {
            val box = polygon.bounds
            // The bounding-box test runs first so ring tests only happen for nearby points; bounds
            // are inclusive.
            if (point.longitude !in box.minX..box.maxX ||
                point.latitude !in box.minY..box.maxY
            ) null else {
                val holes = polygon.holes.asIterable()
                if (!PolygonGeometry.contains(point, polygon.outer)) null
                else if (holes.none { PolygonGeometry.contains(point, it) }) polygon else null
            }
        } catch (e: Exception) {
            // Any exception is logged and counted as a miss, so one bad polygon cannot fail the
            // search.
            LazyTagLogger(LogHolder.logger.config, LogHolder.logger.tag).logLazily("PolygonCheck") { ActionThunk(6, polygon, e)() as String }
            null
        }
    }
}
