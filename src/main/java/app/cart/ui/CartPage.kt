package app.cart.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cart.gift.GiftMultipleScreen
import app.checkout.screen.CheckoutScreenContent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleMapper
import app.ui.screens.ComposableSlot
import cart.CartContent
import cart.CartEmptyModel
import cart.CartErrorModel
import cart.CartHiddenModel
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The cart page (ComponentRenderer2 kind 23 calls it as CartPageKt.cartPageContent; the first
 * commit has no file for it): the first commit's cart content (CheckoutScreenContent) while the
 * cart has lines, else the empty cart's message with its way back to the menu, or the error; over
 * it the promo code's gifts while the code offers some and the clear-cart question (ComposableSlot
 * kind 15, ClearCartViews).
 */
@Composable
fun cartPageContent(component: SheetViewModel) {
    val model = component.model.subscribeAsState().value
    Column {
        when (model) {
            is CartEmptyModel -> {
                Text(model.title)
                TextButton(onClick = component::onClose) { Text(model.text) }
            }
            is CartErrorModel -> Text(model.message)
            CartHiddenModel -> Unit
            is CartContent -> BoxWithConstraints { CheckoutScreenContent(component) }
        }
        // The promo code's gifts sheet (the first commit's GiftMultipleScreen) while the applied code offers gifts, in place
        // of the promo code section's way to them (PromoCodeComponentImpl's choose-gift), unless a promo gift line's button
        // shows it over the cart (below).
        if ((component.giftMultiple.model.subscribeAsState().value as? GiftMultipleMapper)?.gifts != null && component.items.showGiftMultiple.subscribeAsState().value.child == null) GiftMultipleScreen.Content(component.giftMultiple)
        // A gift line's button (CartItemsComponent.onGiftSelected) opens its gifts: the ranged ones, the promo code's, the birthday presents.
        dialogs.ChildSlotDialog(component.items.showGalvoNix, component.items::onRangedGiftClicked, true) { gift.ranged.ui.RenderGalvoNixScreen(component.galvoNixScreen) }
        dialogs.ChildSlotDialog(component.items.showGiftMultiple, component.items::onMultipleGiftClicked, true) { GiftMultipleScreen.Content(component.giftMultiple) }
        dialogs.ChildSlotDialog(component.items.obteRixView, component.items::onObteRixClicked, true) { app.ui.obterix.ObteRixSlot(component.birthdayPresents) }
        component.clearCartSlot.subscribeAsState().value.child?.instance?.let { dialog ->
            ComposableSlot(15, component)(dialog, currentComposer, 0)
        }
    }
}
