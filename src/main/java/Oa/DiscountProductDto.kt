/*
 * Holds one product as it appears inside a discount entry, with price and quantity decoded as
 * Doubles and a small Image2 picture; missing Description and FirstOption keys decode to null and
 * a missing HasOptions to false.
 */
package Oa

import discount.Option
import image.Image2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountProductDto(
    @SerialName(value = "ID")
    val id: String,
    @SerialName(value = "Name")
    val name: String,
    @SerialName(value = "Description")
    val description: String? = null,
    @SerialName(value = "Price")
    val price: Double,
    @SerialName(value = "SmallImage")
    val smallImage: Image2,
    @SerialName(value = "Quantity")
    val quantity: Double,
    @SerialName(value = "FirstOption")
    val firstOption: Option? = null,
    @SerialName(value = "HasOptions")
    val hasOptions: Boolean = false,
)
