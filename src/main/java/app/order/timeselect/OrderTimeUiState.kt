package app.order.timeselect

/**
 * What the order time range picker shows: [DefaultValue] first, then [Data]. Written from its callers (Data,
 * the grab-bag EffectCollector's kind 0, G_2's kind 3), which no file declares.
 */
sealed class OrderTimeUiState

/** The range picker's state until its store's first state is mapped. */
object DefaultValue : OrderTimeUiState()
