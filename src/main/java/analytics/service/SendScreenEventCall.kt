/*
 * Turns a category view into a screen analytics event carrying the category id and logs it through
 * the router's repository. The cast fails for any other event type.
 */
package analytics.service

import feature.application.analytics.domain.model.ScreenAnalyticsEvent
import module.common.service.Analytics
import module.common.service.ViewedCategoryEvent

internal class SendScreenEventCall(
    private val event: Analytics.Event,
    private val service: AnalyticsRouter,
) {


    suspend fun execute() {

        val categoryEvent = event as ViewedCategoryEvent
        val event = ScreenAnalyticsEvent(categoryEvent.categoryId)
        service.repository.value.logEvent(event)
    }
}
