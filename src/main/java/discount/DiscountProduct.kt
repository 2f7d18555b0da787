/*
 * Describes a product shown in a discount entry, with its price, image, quantity and option
 * details.
 */
package discount

import media.Picture

data class DiscountProduct(
    val id: String,
    val name: String,
    val description: String?,
    val price: Double,
    val image: Picture,
    val quantity: Double,
    val firstOptionPrice: Double?,
    val hasOptions: Boolean
)
