package arora.multiplatform.components.application.cart.cartItems.changeProduct

/** The cart's change-product sheet (written from its callers; only the members they reach so far): its close. */
interface ChangeProductComponent {
    fun onDismiss()
}
