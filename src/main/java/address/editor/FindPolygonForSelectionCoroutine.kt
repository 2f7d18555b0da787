package address.editor

import app.logging2.LogHolder
import app.logging2.LogLevel
import co.touchlab.kermit.LoggerConfig
import map.delivery.DeliveryLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import map.address.DeliveryPoint

/**
 * Polygon containment query. Launches one check per
 * available polygon in parallel, awaits the results, and
 * reports the first hit.
 */
class FindPolygonForSelectionCoroutine(
    private val presenter: AddressEditor,
    private val point: DeliveryPoint,
) {
    suspend operator fun invoke(scope: CoroutineScope): DeliveryLocation? {
        return try {
            // Throws if the state is not Data; the catch below turns that into null.
            val polygons = (presenter.state.value as Data).polygons
            val jobs = polygons.map {
                // Checks run on Default inside the caller's scope, so cancelling it cancels them
                // all.
                scope.async(Dispatchers.Default) {
                    PolygonContainsPointCheck(point, it).invoke()
                }
            }
            val results = jobs.awaitAll()
            // When several polygons contain the point, the first in list order wins, not the
            // fastest check.
            results.filterNotNull().firstOrNull()
        } catch (e: Exception) {
            val logger = LogHolder.logger
            val config: LoggerConfig = logger.config
            if (config.minSeverity <= LogLevel.Error) {
                val message = "Error: ${e.stackTraceToString()}"
                if (config.minSeverity <= LogLevel.Error) {
                    logger.processLog("findPolygon", message, null, LogLevel.Error)
                }
            }
            null
        }
    }
}
