package arora.multiplatform.components.application.cart.cartItems

import app.cart2.CartItem
import app.cart2.CartItemsState
import app.cart2.MultipleGiftViewState
import app.cart2.ObteRixViewState
import app.cart2.RangedGiftViewState
import app.cart2.RemoveButtonState
import app.cart2.RestoreItem
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value

/** The cart's rows: counts, removal, opening a product, and the gift choices a row may offer. */
interface CartItemsComponent {
    val items: Value<CartItemsState>
    val removeState: Value<ChildSlot<RestoreItem, RemoveButtonState>>
    val obteRixView: Value<ChildSlot<Unit, ObteRixViewState>>
    val showGalvoNix: Value<ChildSlot<Unit, RangedGiftViewState>>
    val showGiftMultiple: Value<ChildSlot<Unit, MultipleGiftViewState>>

    fun onRemoveClick()
    fun onObteRixClicked()
    fun onRangedGiftClicked()
    fun onMultipleGiftClicked()
    fun onGiftSelected(cartItem: CartItem)
    fun onItemDecrement(itemIndex: Int)
    fun onItemIncrement(itemIndex: Int)
    fun onChangePresentClick(cartItem: CartItem)
    fun onItemEdit(itemIndex: Int, cartItem: CartItem)
    fun onItemDetailsClick(cartItem: CartItem)
    fun onItemClicked(cartItem: CartItem)
    fun onItemRemoveAt(cartItemIndex: Int)
}
