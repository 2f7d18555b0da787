package app.cart.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ComposableSlot
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent

/** The change-product sheet with nothing to offer: the card's message and its button closing the sheet (ComposableSlot kind 17). */
@Composable
fun ColumnScope.ChangeProductEmptyContent(component: ChangeProductComponent) {
    ComposableSlot(17, component)(this, currentComposer, 0)
}
