/*
 * Lays out the checkout sheet inside a BoxWithConstraints: a column fixed to the box's maxHeight
 * and scrolled by scrollState holds the store's sections in order, and the order button is placed
 * after that column. Two values link them: orderSectionHeight, which the button's callback writes
 * and OrderSection reads, and isHaveHeight, which is derived from the scroll range and passed to
 * the button.
 */
package app.checkout.screen

import app.ui.cart2.AdditionalProductSection
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.ui.obterix.ObteRixView
import app.cart.ui2.renderCartItems
import cartsheet.SheetViewModel
import gift.ranged.ui.RenderGalvoNix as OutlineCryptoGiftRecipient
import app.ui.util.CartMessages
import orderbutton.OrderButtonContent
import rentaRo.OrderSection
import points.TorveToContent
import promocode.view.PromoCodeInputContent as PromoCodeContent
import androidx.compose.runtime.currentComposer
import cardui.RecommendationsSection

@Composable
fun BoxWithConstraintsScope.CheckoutScreenContent(store: SheetViewModel) {
    // Height in pixels from the button callback. It is 0 until the first report, so OrderSection
    // first gets only the 24 dp margin.
    val orderSectionHeight  = remember {
        mutableIntStateOf(0)
    }
    val scrollState = rememberScrollState()
    // True only when the column's content is taller than maxHeight. derivedStateOf notifies
    // readers only when this boolean flips, not on every change of maxValue.
    val isHaveHeight by remember { derivedStateOf { scrollState.maxValue > 0 } }

    Column(
        modifier = Modifier
            .height(maxHeight)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CartMessages(store.messages)
        OutlineCryptoGiftRecipient(store.giftRecipient, true)
        ObteRixView(store.obteRix)
        AdditionalProductSection(store.additionalProducts, currentComposer, 0)
        renderCartItems(
            store.cartItems.value,
            Modifier.padding(top = 12.dp),
            remember(store) {
                // Keyed on store, so the same function reference is reused across recompositions
                // and is replaced only when the store instance changes.
                store::onCartItemsChanged
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        RecommendationsSection(store.recommendations,)
        PromoCodeContent(store.promoCode.value,)
        TorveToContent(
            store.torveTo,
            remember(store) { store::onTorveToToggled }
        )
        OrderSection(
            store.orderSection,
            Modifier,
            store.deliveryPrice.value,
            (with(LocalDensity.current) { orderSectionHeight.intValue.toDp() } + 24.dp).value
        )
    }

    // The button reports its height so the order section can leave room for it
    OrderButtonContent(
        store.orderButton.value,
        Modifier.padding(bottom = 8.dp),
        remember { { height -> orderSectionHeight.intValue = height } },
        isHaveHeight
    )
}
