package events

/** An analytics event as a logging callback takes it. */
typealias Event = feature.application.analytics.domain.model.AnalyticsEvent
