package orderhistory

import theme.StatusColor

/**
 * UI-модель заказа
 */
data class OrderItem(
    val id: String,
    val orderNumber: String,
    val dateAndTime: String,
    val statusTitle: String,
    val statusColor: StatusColor,
    val destination: String,
    val address: String?,
    val images: ArrayList<String>,
    val orderPrice: String,
    val pointsToAwarded: String?,
    val pointsToWrittenOff: String?,
    val rating: String?,
    val isOrderCompleted: Boolean,
    val orderType: model.OrderType,
)
