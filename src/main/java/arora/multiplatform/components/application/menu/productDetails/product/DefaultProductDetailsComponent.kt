/*
 * Declares callbacks only: dismiss, close, back, confirm and add to cart, plus UIOption slot and
 * UIModifier option events.
 */
package arora.multiplatform.components.application.menu.productDetails.product

import app.model.product.UIModifier
import app.model.product.UIOption

interface DefaultProductDetailsComponent {

    fun onDismiss()

    fun onClose()

    fun onBack()

    fun onSlotSelected(slot: UIOption)

    fun onOptionSelected(option: UIModifier)
    fun onOptionChanged(option: UIModifier)
    fun onConfirm()
    fun onAddToCart()
}
