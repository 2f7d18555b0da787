package app.cart2

/** The cart's rows as the list shows them. */
sealed interface CartItemsState {
    data object Default : CartItemsState

    data class Loaded(val items: List<CartItem>) : CartItemsState
}

/** The row whose details (its group) the remove slot offers. */
data class RestoreItem(val groupId: String, val id: String)

// The slots' children: each only marks its dialog as shown.
data object RemoveButtonState
data object ObteRixViewState
data object RangedGiftViewState
data object MultipleGiftViewState
