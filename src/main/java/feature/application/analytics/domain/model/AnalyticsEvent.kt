/*
 * A memberless marker type; the analytics repository's logEvent accepts only values of this type.
 */
package feature.application.analytics.domain.model

interface AnalyticsEvent {
}
