/*
 * Maps one order JSON object onto typed Kotlin properties through kotlinx.serialization, with each
 * SerialName giving the JSON key for its property. Fields that carry a default of null are
 * optional on input, while every other field must be present or decoding fails. Items and Points
 * stay as raw JsonElement lists, so their contents are not checked when the order is decoded.
 */
package la

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A required key given as JSON null also fails to decode, because only the defaulted fields are
 * declared nullable. The nested DeliveryTime and DeliveryAddress types must be Serializable
 * themselves for this class to compile.
 */
@Serializable
data class OrderInfoDto (
    @SerialName("ID") val id: String,
    @SerialName("ClientPhone") val clientPhone: String,
    @SerialName("Status") val status: Int,
    @SerialName("StatusTitle") val statusTitle: String? = null,
    @SerialName("PersonCount") val personCount: Int,
    @SerialName("SumWithDiscount") val sumWithDiscount: Double,
    @SerialName("Change") val change: Int,
    @SerialName("Comment") val comment: String,
    @SerialName("Created") val createdMillis: Double,
    @SerialName("Updated") val updatedMillis: Double,
    @SerialName("SumTotal") val sumTotal: Double,
    @SerialName("Sum") val sum: Double,
    @SerialName("PaidWithDiscount") val paidWithDiscount: Double,
    @SerialName("Tax") val tax: Double,
    @SerialName("OrderDeliveryType") val orderTime: Double,
    @SerialName("AverageTimeSec") val averageTime: Int,
    @SerialName("ClientName") val clientName: String,
    @SerialName("RestaurantID") val restaurantId: String,
    @SerialName("Number") val orderNumber: String,
    @SerialName("OrderType") val orderType: Int,
    @SerialName("Gratuity") val gratuity: Int,
    @SerialName("DeliverySum") val deliverySum: Double,
    @SerialName("PaymentType") val paymentType: Int,
    @SerialName("DeliveryTime") val deliveryTime: DeliveryTime,
    @SerialName("Address") val deliveryAddress: DeliveryAddress? = null,
    @SerialName("Items") val items: List<JsonElement>,
    @SerialName("TargetTerminalID") val terminalId: String,
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
    @SerialName("PriorityServiceCost") val priorityServiceCost: Double? = null,
    @SerialName("ServiceFeeCost") val serviceFeeCost: Double? = null,
    @SerialName("Points") val points: List<JsonElement>? = null
)
