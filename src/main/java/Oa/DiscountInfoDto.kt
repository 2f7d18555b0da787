/*
 * Holds the CurrentDiscounts list decoded from a serialized discount payload.
 */
package Oa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountInfoDto(
    @SerialName(value = "CurrentDiscounts")
    val currentDiscounts: List<DiscountItemDto>
)
