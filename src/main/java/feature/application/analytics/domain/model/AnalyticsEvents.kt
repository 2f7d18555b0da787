package feature.application.analytics.domain.model

/** A menu group was viewed: the group's id. */
data class ScreenAnalyticsEvent(val group: String) : AnalyticsEvent

/** A product was viewed: its group, its id and option, its name and its price. */
data class PurchaseAnalyticsEvent(
    val group: String,
    val product: String,
    val option: String?,
    val name: String,
    val price: Double,
) : AnalyticsEvent
