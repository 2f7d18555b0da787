package orderhistorymodels

/** The order history as the list shows it; [error] when it failed to load. */
data class OrderHistoryModel(val items: List<OrderHistoryItemModel>, val error: String?)

/** One order: its number, its first product's name and its date. */
data class OrderHistoryItemModel(val id: String, val name: String, val date: String)
