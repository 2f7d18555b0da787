package orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import la.DeliveryAddress

/** One order of the cabinet history (api/json/cabinetHistory). */
@Serializable
data class CabinetHistoryItem(
    @SerialName("ID") val id: String,
    @SerialName("Number") val number: String,
    @SerialName("Status") val status: Int,
    @SerialName("Created") val created: Double,
    @SerialName("PersonCount") val personCount: Int = 1,
    @SerialName("SumTotal") val sumTotal: Double,
    @SerialName("RestaurantID") val restaurantId: String = "",
    @SerialName("OrderType") val orderType: Int = 0,
    @SerialName("TargetTerminalID") val targetTerminalId: String? = null,
    @SerialName("AverageTimeSec") val averageTime: Long = 0,
    @SerialName("Callback") val callback: Boolean? = null,
    @SerialName("Address") val address: DeliveryAddress? = null,
    @SerialName("Items") val items: List<JsonElement> = emptyList(),
    @SerialName("Points") val points: List<JsonElement> = emptyList(),
    @SerialName("PriorityServiceCost") val priorityServiceCost: Double? = null,
    @SerialName("ServiceFeeCost") val serviceFeeCost: Double? = null,
)

/** A page of the cabinet's active orders: its orders and where the paging stands. */
data class ActiveOrdersPage(val items: List<CabinetHistoryItem>, val hasMore: Boolean, val totalPages: Int, val page: Int, val isRefreshing: Boolean)

/** A page of the cabinet's order history: its orders and where the paging stands. */
data class OrderHistoryPage(val items: List<CabinetHistoryItem>, val hasMore: Boolean, val totalPages: Int, val page: Int, val isRefreshing: Boolean)
