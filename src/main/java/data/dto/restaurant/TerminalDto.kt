package data.dto.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One point of the restaurant (a terminal), as api/json/terminals lists them. */
@Serializable
data class TerminalDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("Address") val address: String = "",
    @SerialName("CityID") val cityId: String? = null,
    @SerialName("Latitude") val latitude: Double = 0.0,
    @SerialName("Longitude") val longitude: Double = 0.0,
    @SerialName("Phone") val phone: String? = null,
    @SerialName("WorkTime") val workTime: String? = null,
    @SerialName("Pickup") val pickup: Boolean = false,
    @SerialName("InHall") val inHall: Boolean = false,
    /** Whether the point calls the customer back to confirm an order on request. */
    @SerialName("Callback") val callback: Boolean = false,
    @SerialName("Tables") val tables: List<Int> = emptyList(),
    @SerialName("DeliveryZones") val deliveryZones: List<DeliveryZoneDto> = emptyList(),
)

/** A zone a terminal delivers to: its polygon as [latitude, longitude] pairs and its prices. */
@Serializable
data class DeliveryZoneDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String = "",
    @SerialName("DeliveryCost") val deliveryCost: Double = 0.0,
    @SerialName("MinSum") val minSum: Double = 0.0,
    @SerialName("FreeDeliveryFrom") val freeDeliveryFrom: Double = 0.0,
    @SerialName("Polygon") val polygon: List<List<Double>> = emptyList(),
    @SerialName("Enabled") val enabled: Boolean = false,
)
