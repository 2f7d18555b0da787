/*
 * Declares only callbacks: close, dismiss, back, confirm, add to cart, quantity up and down, and
 * opening a picker.
 */
package arora.multiplatform.components.application.menu.productDetails.quarter

interface QuarterProductDetailsComponent {

    fun onClose()

    fun onDismiss()

    fun onBack()

    fun onConfirm()

    fun onAddToCart()

    fun onDecreaseQuantity()

    fun onIncreaseQuantity()

    fun onOpenPicker()
}
