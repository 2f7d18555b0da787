package module.common.service

import analytics.service.AnalyticsService

/** The Analytics that LambdaDispatcher(15) declares by this name: AnalyticsService over the parts Koin hands it. */
fun Analytics(): Analytics = AnalyticsService()
