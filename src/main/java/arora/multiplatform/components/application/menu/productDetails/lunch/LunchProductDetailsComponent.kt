/*
 * Declares three no-argument, no-result callbacks: close, back and add to cart.
 */
package arora.multiplatform.components.application.menu.productDetails.lunch

interface LunchProductDetailsComponent {

    fun onClose()

    fun onBack()

    fun onAddToCart()
}
