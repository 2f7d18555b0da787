package productcard

import app.model.product.UIOption

/** The card's options slot calls, by kind: 0 an option chosen, 1 the secondary action, which closes the slot. */
class ProductCardAction(private val component: ProductCardComponent, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> component.onOptionSelected(value as UIOption)
            1 -> component.dismissOptionSlot()
            else -> error("product card action $kind")
        }
    }
}
