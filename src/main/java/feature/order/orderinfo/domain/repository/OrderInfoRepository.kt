package feature.order.orderinfo.domain.repository

import la.OrderInfoDto
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import order2.OrderInfo
import orders.CabinetHistoryItem
import orders.CheckOrderDto

/** Orders of the user: one order, its status, the history, repeating an order, the last order sent. */
interface OrderInfoRepository {
    suspend fun repeatOrder(id: String): Result2<Boolean>
    suspend fun checkOrder(id: String): Result2<CheckOrderDto?>
    suspend fun fetchOrder(id: String): Result2<OrderInfoDto?>
    suspend fun fetchOrdersAmount(): Result2<Int?>
    fun saveLastOrderId(orderId: String): Boolean
    fun clearLastOrderId(): Boolean
    suspend fun loadLastOrder(): Result2<OrderInfoDto?>
    suspend fun fetchCabinetHistory(): Result2<List<CabinetHistoryItem>?>

    // The order details store's names for the calls above, with the order mapped for the screen.
    suspend fun getOrderInfo(id: String): Result2<OrderInfo> = fetchOrder(id).toOrderInfo()
    suspend fun loadOrderInfo(): Result2<OrderInfo> = loadLastOrder().toOrderInfo()
    fun clear() = clearLastOrderId()
    suspend fun getOrderHistoryCount(): Result2<Int> = when (val r = fetchOrdersAmount()) {
        is Failure -> r
        is Success -> Success(r.data ?: 0)
    }

    // The order status and send order stores' names for checkOrder and saveLastOrderId.
    suspend fun getOrderStatus(id: String): Result2<CheckOrderDto> = when (val r = checkOrder(id)) {
        is Failure -> r
        is Success -> r.data?.let { Success(it) } ?: Failure(ErrorType.EMPTY_DATA, "Заказ не найден")
    }
    suspend fun getPaymentStatus(id: String): Result2<CheckOrderDto> = getOrderStatus(id)
    fun saveOrderId(orderId: String) = saveLastOrderId(orderId)
}

private fun Result2<OrderInfoDto?>.toOrderInfo(): Result2<OrderInfo> = when (this) {
    is Failure -> this
    is Success -> data?.let { Success(it.toOrderInfo()) } ?: Failure(ErrorType.EMPTY_DATA, "Заказ не найден")
}
