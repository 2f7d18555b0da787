package slotproducts

/** A lunch product's model once loaded: the product's id. */
data class SlotProductsData(val productId: String)
