/*
 * Menu product row that holds its display texts, price, flags and options, and hands its id and
 * quantity to CountedItem.
 */
package app.menu

import app.product.ProductDescriptionType

class ProductItem(
    id: String,
    val groupId: String,
    val name: String,
    val imageUrl: String?,
    val subtitle: String?,
    val price: String,
    originalPrice: String?,
    val buttonText: String,
    val buttonTextRow: String,
    val isAvailable: Boolean,
    val soldButtonText: String,
    val isSold: Boolean,
    val quantity: Int,
    val attributes: ArrayList<ProductAttribute>,
    val extras: List<ProductExtra>?,
    val promoLabel: String?,
    val badge: String?,
    val productDescriptionType: ProductDescriptionType,
    val isSelected: Boolean,
    val slotLabel: String,
) : CountedItem(id, quantity) {
    override val productId: String = id
    val originalPrice: String? = originalPrice

    /**
     * Count and id come straight from quantity and the constructor id, the same two values passed
     * to CountedItem.
     */
    override fun itemCount(): Int = quantity

    override fun itemId(): String = productId
}
