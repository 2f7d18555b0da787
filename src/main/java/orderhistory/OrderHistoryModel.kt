package orderhistory

import ordermapping.OrderUi

/** The cabinet's order history: the strings its cards are rendered with. */
interface OrderHistoryComponent {
    val strings: app.localization.Localization
}

sealed interface OrderHistoryModel

data class OrderHistoryError(val message: String?) : OrderHistoryModel

data object OrderHistoryLoading : OrderHistoryModel

data class OrderHistoryData(
    val orders: List<OrderUi>,
    val hasMore: Boolean,
    val totalPages: Int,
    val page: Int,
    val isRefreshing: Boolean,
) : OrderHistoryModel
