/*
 * Describes one discount entry decoded with kotlinx.serialization, where the action product and
 * the current product share the same product shape. Keys without defaults must be present or
 * decoding fails; a missing NotShowInMenu becomes false and a missing ProductsInfo becomes null.
 */
package Oa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountItemDto(
    @SerialName(value = "ID")
    val id: String,
    @SerialName(value = "CurrentProductOptionID")
    val currentProductOptionId: String,
    @SerialName(value = "Cell")
    val cell: Int,
    @SerialName(value = "NotShowInMenu")
    val notShowInMenu: Boolean = false,
    @SerialName(value = "ActionProductData")
    val actionProductData: DiscountProductDto,
    @SerialName(value = "CurrentProductData")
    val currentProductData: DiscountProductDto,
    @SerialName(value = "TimeEndSecTS")
    val timeEndSecTs: Double,
    @SerialName(value = "ProductsInfo")
    val productsInfo: Map<String, DiscountProductDto>? = null,
)
