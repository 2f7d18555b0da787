package activeorders

import ordermapping.OrderUi

/** The cabinet's active orders: the strings their cards are rendered with. */
interface ActiveOrdersComponent {
    val strings: app.localization.Localization
}

sealed interface ActiveOrdersModel

data class ActiveOrdersError(val message: String?) : ActiveOrdersModel

data object ActiveOrdersLoading : ActiveOrdersModel

data class ActiveOrdersData(
    val orders: List<OrderUi>,
    val hasMore: Boolean,
    val totalPages: Int,
    val page: Int,
    val isRefreshing: Boolean,
) : ActiveOrdersModel
