/*
 * Pairs a product list with a count map, and prints the instance under the label Data.
 */
package cart.recommendations

data class CartSummary(
    val products: List<*>,
    val countInCart: Map<*, *>
) {
    override fun toString(): String = "Data(products=$products, countInCart=$countInCart)"
}
