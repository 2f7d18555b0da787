/*
 * A suspending contract to log one analytics event, returning a Result2 that carries Unit.
 */
package feature.application.analytics.domain.repository

import feature.application.analytics.domain.model.AnalyticsEvent
import model.Result2

interface AnalyticsRepository {
    suspend fun logEvent(event: AnalyticsEvent): Result2<Unit>
}
