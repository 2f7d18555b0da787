package app.orderSummary

/**
 * What the order sum section shows: nothing until the order's data arrives ([IdleState]), then
 * its rows and the total ([OrderSummaryState]). Written from its callers (SummaryBuilder,
 * OrderSummaryComponent, rentaRo/OrderSections).
 */
sealed interface OrderSummaryResult {
    data object IdleState : OrderSummaryResult
}

/** The rows of the order sum in display order, and the total row. */
data class OrderSummaryState(val items: List<InfoRow>, val total: InfoRow) : OrderSummaryResult
