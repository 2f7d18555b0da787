package data.dto.restaurant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A city the restaurants serve, as api/json/cities lists them. */
@Serializable
data class CityDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("Latitude") val latitude: Double? = null,
    @SerialName("Longitude") val longitude: Double? = null,
)
