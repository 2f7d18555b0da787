package events

/** The analytics events under the names the server-side repository sends them by. */
typealias GroupEvent = feature.application.analytics.domain.model.ScreenAnalyticsEvent
typealias ProductEvent = feature.application.analytics.domain.model.PurchaseAnalyticsEvent
