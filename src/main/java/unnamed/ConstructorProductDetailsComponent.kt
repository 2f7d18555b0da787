/*
 * Callback contract for closing a product view and reporting the chosen option or modifier.
 */
package unnamed

import app.model.product.UIModifier

interface ConstructorProductDetailsComponent {
    fun onClose()
    fun onOptionSelected(option: UIModifier)
    fun onModifierSelected(modifier: UIModifier)
}
