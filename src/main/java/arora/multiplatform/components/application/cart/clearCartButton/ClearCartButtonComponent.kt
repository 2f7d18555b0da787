package arora.multiplatform.components.application.cart.clearCartButton

/** The confirmation before the cart is emptied: its texts and the confirming action. */
interface ClearCartButtonComponent {
    val title: String
    val description: String
    val continueButton: String
    val cancelButton: String

    fun onClearCart()
}
