/*
 * Logs the start, then collects the client-state store's state with a ProductUpdateCollector,
 * suspending while that collection runs.
 */
package analytics.service

import co.touchlab.kermit.Logger

internal class ListenCartStateCall(
    private val service: AnalyticsService,
) {


    suspend fun execute() {
        Logger.i("Analytics service") { "start listening cart state" }
        val collection = service.repositoryLazy.value.state
        val listener = ProductUpdateCollector(service)
        collection.collect(listener)
    }
}
