package app.order.timeselect

/**
 * What the order time range picker shows; [Data] is its one kind. Written from its callers (Data,
 * the grab-bag EffectCollector's kind 0, G_2's kind 3), which no file declares.
 */
sealed class OrderTimeUiState
