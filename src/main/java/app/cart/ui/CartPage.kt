package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart2.CartItem
import app.cart2.CartItemsState
import app.ui.cart.PromoCodeInputLambda
import app.ui.screens.ComposableSlot
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import cardui.RecommendationsSection
import points.TorveToContent
import gift.ranged.ui.RenderGalvoNix
import app.cart.gift.GiftMultipleScreen
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import cart.CartContent
import cart.CartEmptyModel
import cart.CartErrorModel
import cart.CartHiddenModel
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.runtime.currentComposer
import app.ui.cart2.AdditionalProductSection
import app.ui.obterix.ObteRixView
import app.util2.QuantityControl

/** The cart screen: title, rows with their counts, totals, and the clear-cart confirmation. */
@Composable
fun cartPageContent(component: CartPageComponent) {
    val model = component.model.subscribeAsState().value
    Column(Modifier.padding(16.dp)) {
        Row {
            Text(component.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
            if (model is CartContent) TextButton(onClick = component::onClearCartClicked) { Text("🗑") }
        }
        when (model) {
            is CartEmptyModel -> {
                Text(model.title)
                TextButton(onClick = component::onClose) { Text(model.text) }
            }
            is CartErrorModel -> Text(model.message)
            CartHiddenModel -> Unit
            is CartContent -> component.summary.subscribeAsState().value.let { summary ->
                Text(summary.summary, fontWeight = FontWeight.Medium)
                RenderGalvoNix(component.galvoNix, true)
                CartItemsContent(component.items)
                AdditionalProductsContent(component.additionalProducts)
                RecommendationsSection(component.recommendations)
                summary.messages.forEach { Text(it, color = MaterialTheme.colorScheme.error) }
                PromoCodeInputLambda(component.promoCode)
                GiftMultipleScreen.Content(component.giftMultiple)
                BirthdayGiftContent(component.birthdayGift)
                TorveToContent(component.points, component.points::onWriteOffClick)
                summary.discount?.let { Text(it) }
                Row {
                    Text(summary.totalLabel)
                    Text(summary.total, fontWeight = FontWeight.SemiBold)
                }
                TextButton(onClick = component::onOrder) { Text(summary.continueButton) }
            }
        }
        // The clear-cart question as the first commit draws it: ComposableSlot's kind 15 (ClearCartViews).
        component.clearCartSlot.subscribeAsState().value.child?.instance?.let { dialog ->
            ComposableSlot(15, component)(dialog, currentComposer, 0)
        }
    }
}

/** The rows, each drawn by the first commit's cart row (QuantityControl: name, option, modifiers, price, count, delete). */
@Composable
fun CartItemsContent(component: CartItemsComponent) {
    val state = component.items.subscribeAsState().value as? CartItemsState.Loaded ?: return
    state.items.forEachIndexed { index, item: CartItem ->
        QuantityControl(
            index = index,
            item = item,
            increaseQuantity = component::onItemIncrement,
            reduceQuantity = component::onItemDecrement,
            caption = item.restoreButton,
            onDelete = { component.onItemRemoveAt(index) },
            removedBtnClick = { component.onItemDetailsClick(item) },
            onChangePresent = { component.onChangePresentClick(item) },
            changePresentExpand = item.isPresent,
            changePresentButton = item.changePresentButtonLabel,
            onClick = { component.onItemClicked(item) },
            hasProductItems = item.showStepper,
        )
    }
}

/** What may go with the order: the first commit's section (AdditionalProductSection). */
@Composable
fun AdditionalProductsContent(component: AdditionalProductComponent) = AdditionalProductSection(component, currentComposer, 0)

/** The birthday present's card and its sheet: the first commit's ObteRixView. */
@Composable
fun BirthdayGiftContent(component: BirthdayGiftViewComponent) = ObteRixView(component)
