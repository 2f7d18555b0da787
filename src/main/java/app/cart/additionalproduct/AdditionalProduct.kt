/*
 * Holds one additional product's cart-row data, with prices and count texts as ready strings
 * beside the numeric counts.
 */
package app.cart.additionalproduct

data class AdditionalProduct(
    val id: String,
    val name: String,
    val price: String,
    val strikeThroughPrice: String?,
    val image: String,
    val count: Int,
    val countString: String?,
    val inCart: Boolean,
    val freeCount: Int,
    val moreFreeCountString: String?,
    val freeAddedCountString: String?,
)
