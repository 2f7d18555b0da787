package arora.multiplatform.components.application.cart

import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import arora.multiplatform.components.application.cart.points.TorveToComponent
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.birthdayGift.BirthdayGiftViewComponent
import cart.CartModel
import cart.CartSummary
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** The cart screen: its rows, its totals, and emptying it after a confirmation. */
interface CartPageComponent {
    val title: String
    val model: Value<CartModel>

    /** The totals of the last cart that had lines. */
    val summary: Value<CartSummary>
    val items: CartItemsComponent
    /** The promo code field, as the cart content reads it (promoCode.value). */
    val promoCode: Value<PromoCodeInputComponent>
    val points: TorveToComponent
    val additionalProducts: AdditionalProductComponent
    val recommendations: RecommendationsComponent
    val galvoNix: GalvoNixComponent
    val giftMultiple: GiftMultipleComponent
    val birthdayGift: BirthdayGiftViewComponent
    val clearCartSlot: Value<ChildSlot<Unit, ClearCartButtonComponent>>

    /** Asks to empty the cart: opens the confirmation. */
    fun onClearCartClicked()

    /** Closes the confirmation. */
    fun onDismiss()

    /** Leaves the cart. */
    fun onClose()

    /** The order button: opens the checkout. */
    fun onOrder()
}
