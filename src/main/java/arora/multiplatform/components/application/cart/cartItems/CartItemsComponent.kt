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

    // The rows' list (app.cart.ui2.renderCartItems) reads these.

    /** The rows under their title (cart.CartItemsState), or cart.CartEmpty, CartLoading, CartError. */
    val state: Value<Any>

    /** The dialogs over the rows: a row's options, its removal, clearing the cart, restoring a row. */
    val itemOptionsSlot: Value<ChildSlot<*, CartItemsDialog>>
    val removeItemSlot: Value<ChildSlot<*, CartItemsDialog>>
    val clearCartSlot: Value<ChildSlot<*, CartItemsDialog>>
    val restoreItemSlot: Value<ChildSlot<*, CartItemsDialog>>

    fun onItemOptionsDismissed() = onRemoveClick()
    fun onRemoveItemDismissed() = onRemoveClick()
    fun onClearCartDismissed() = onRemoveClick()
    fun onRestoreItemDismissed() = onRemoveClick()

    /** A row's plus and minus by its index. */
    fun increaseItemQuantity(itemIndex: Int) = onItemIncrement(itemIndex)
    fun reduceItemQuantity(itemIndex: Int) = onItemDecrement(itemIndex)

    /** A removed row's restore button. */
    fun onItemDecrement(itemIndex: Int, cartItem: CartItem) = onItemDetailsClick(cartItem)

    /** A row's delete icon, by its index. */
    fun onRestoreItemClicked(itemIndex: Int) = onItemRemoveAt(itemIndex)

    /** A row's tap opens its product. */
    fun onItemPressed(cartItem: CartItem) = onItemClicked(cartItem)

    /** A row's present change. */
    fun onItemLongPressed(cartItem: CartItem) = onChangePresentClick(cartItem)

    /** An unavailable row's tap opens its product. */
    fun onItemSelected(cartItem: CartItem) = onItemClicked(cartItem)

    /** An unavailable row's removal. */
    fun onItemRemoved(cartItem: CartItem)
}

/** A dialog over the cart's rows. */
interface CartItemsDialog {
    @androidx.compose.runtime.Composable
    fun Content()
}
