package app.ui.cart2

import app.cart.additionalproduct.AdditionalProduct
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent

/** A click on an additional product's card, by [kind]: 0 opens it, 1 adds it, 2 takes one off, 3 adds one more. */
class ProductClick(
    private val component: AdditionalProductComponent,
    private val product: AdditionalProduct,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> component.openProduct(product)
        1 -> component.addProduct(product)
        2 -> component.decreaseQuantity(product)
        else -> component.increaseQuantity(product)
    }
}
