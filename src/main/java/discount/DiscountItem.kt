/*
 * Holds one discount entry that pairs the promoted product with the currently chosen product and
 * its end time.
 */
package discount

import model.LongConverter

data class DiscountItem(
    val id: String,
    val optionId: String,
    val cell: Int,
    val notShowInMenu: Boolean,
    val actionProduct: DiscountProduct,
    val currentProduct: DiscountProduct,
    val timeEndMillis: Double,
    val currentProductOptionId: String,
    val productsInfo: Map<*, *>
) {
    /**
     * Truncates timeEndMillis to Long, passes it to LongConverter and narrows the result to Int,
     * giving -1 when the conversion returns null.
     */
    fun getTimeEndMillisInt() =
        LongConverter.convert(timeEndMillis.toLong())?.toInt() ?: -1
}
