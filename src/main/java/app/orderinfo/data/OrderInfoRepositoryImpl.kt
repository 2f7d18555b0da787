/*
 * Order-info repository that uses ApiService for order, check, repeat, count and history requests,
 * and SharedPrefsRepository for the last order id. Every network method passes a Failure through
 * unchanged and converts a Success body from ApiResponse. loadLastOrder can only fetch something
 * after saveLastOrderId has stored an id. Clearing stores an empty string, which loadLastOrder
 * treats as no id.
 */
package app.orderinfo.data

import cart.CartStatusResponse
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import model.ErrorType
import model.Failure
import model.Result2
import model.Success
import network.ApiResponse
import orders.CabinetHistoryItem
import orders.CheckOrderDto
import la.OrderInfoDto

class OrderInfoRepositoryImpl(
    private val apiService: ApiService,
    private val sharedPrefs: SharedPrefsRepository,
) : OrderInfoRepository {

    override suspend fun repeatOrder(id: String): Result2<Boolean> =
        when (val result = apiService.get(
            path = "api/json/repeatOrder",
            headers = mapOf("order" to id),
            retType = ApiResponse.serializer(CartStatusResponse.serializer())
        )) {
            is Failure -> result
            // The response body is not used; a successful call means the order was repeated
            is Success -> Success(true)
        }

    /**
     * The order id goes in the orderID header, not in the query or body; repeatOrder and
     * fetchOrder follow the same pattern with their own header names.
     */
    override suspend fun checkOrder(id: String): Result2<CheckOrderDto?> =
        when (val result = apiService.get(
            path = "ajax/checkOrder",
            headers = mapOf("orderID" to id),
            retType = ApiResponse.serializer(CheckOrderDto.serializer())
        )) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }

    override suspend fun fetchOrder(id: String): Result2<OrderInfoDto?> =
        when (val result = apiService.get(
            path = "api/json/order",
            headers = mapOf("id" to id),
            retType = ApiResponse.serializer(OrderInfoDto.serializer())
        )) {
            is Failure -> result
            is Success -> result.data.mapToResult { it }
        }

    /**
     * Unlike the other calls, the body is converted with toResult rather than mapToResult.
     */
    override suspend fun fetchOrdersAmount(): Result2<Int?> =
        when (val result = apiService.get(
            path = "api/json/cabinetOrdersAmount",
            retType = ApiResponse.serializer(Int.serializer()),
            headers = null
        )) {
            is Failure -> result
            is Success -> result.data.toResult()
        }

    override fun saveLastOrderId(orderId: String) =
        sharedPrefs.putString("CACHED_LAST_ORDER_ID", orderId)

    /**
     * This stores an empty string rather than removing the key; the blank check in loadLastOrder
     * makes the two equivalent.
     */
    override fun clearLastOrderId() =
        sharedPrefs.putString("CACHED_LAST_ORDER_ID", "")

    override suspend fun loadLastOrder(): Result2<OrderInfoDto?> {
        val cachedLastOrder = sharedPrefs.getString("CACHED_LAST_ORDER_ID")

        return if (cachedLastOrder.isNullOrBlank()) {
            // No network request is made when nothing was saved or the id was cleared; the caller
            // gets EMPTY_DATA instead.
            Failure(ErrorType.EMPTY_DATA, null, null, null)
        } else {
            fetchOrder(cachedLastOrder)
        }
    }

    override suspend fun fetchCabinetHistory(): Result2<List<CabinetHistoryItem>?> =
        withContext(Dispatchers.IO) {
            // take and skip are sent as headers with the fixed values 300 and 0. They are
            // converted to strings because headers are a string map.
            when (val result = apiService.get(
                path = "api/json/cabinetHistory",
                retType = ApiResponse.serializer(ListSerializer(CabinetHistoryItem.serializer())),
                headers = mapOf("take" to 300.toString(), "skip" to 0.toString())
            )) {
                is Failure -> result
                is Success -> result.data.mapToResult { it }
            }
        }
}
