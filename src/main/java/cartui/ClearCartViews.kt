package cartui

import androidx.compose.runtime.Composer
import app.dialog.ConfirmationDialog
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent

/** The clear-cart question: continuing clears the cart, cancelling calls [onDismiss]; in the compiled form its caller uses. */
object ClearCartViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ClearCartButton(component: ClearCartButtonComponent, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        ConfirmationDialog(component.title, component.description, component.continueButton, component.cancelButton, component::onClearCart, onDismiss)
}
