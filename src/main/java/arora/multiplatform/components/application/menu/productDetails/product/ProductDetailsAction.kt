package arora.multiplatform.components.application.menu.productDetails.product

import app.model.product.UIOption
import app.productdetails.ProductDetailsComponent

/** The product details' options slot calls, by kind: 1 an option chosen, 2 the secondary action, which closes the slot. */
class ProductDetailsAction(private val component: ProductDetailsComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> component.onSlotSelected(value as UIOption)
            2 -> component.dismissOptionSlot()
            else -> error("product details action $kind")
        }
    }
}
