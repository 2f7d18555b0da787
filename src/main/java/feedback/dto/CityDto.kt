/*
 * City parsed from JSON with PascalCase keys, holding its per-district price entries.
 */
package feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("DistrictsPrices") val districtsPrices: List<DistrictPricesDto>,
)
