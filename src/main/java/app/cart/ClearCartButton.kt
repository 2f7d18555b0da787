package app.cart

import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent

/** The clear-cart question under the name ComposableContentLambda calls, in the compiled form (composer, change flags). */
fun ClearCartButton(component: ClearCartButtonComponent, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    cartui.ClearCartViews.ClearCartButton(component, onDismiss, composer, changed)
