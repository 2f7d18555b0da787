package data.dto.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One restaurant of the brand, as api/json/restaurant lists them by id. */
@Serializable
data class RestaurantDto(
    @SerialName("ID") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("Title") val title: String? = null,
    @SerialName("Domain") val domain: String,
    @SerialName("IsActive") val isActive: Boolean,
    @SerialName("Cities") val cities: List<String> = emptyList(),
    @SerialName("Flag") val flag: String? = null,
    @SerialName("SortOrder") val sortOrder: Int = 0,
    @SerialName("YandexCaptchaKey") val yandexCaptchaKey: String? = null,
    @SerialName("RegionCode") val regionCode: String? = null,
    @SerialName("OnlinePaymentOnly") val onlinePaymentOnly: Boolean = false,
)
