package mvi.store.cart.giftMultiple

import Td.W_2

/** The gifts a promo code offers to choose ([GiftsData]: app.gift.Gift each). */
interface GiftMultipleStore {
    val state: W_2<State>

    /** Loads the offered gifts again. */
    fun loadGifts()

    interface State
}

/** Not loaded yet. */
data object InitialGiftsState : GiftMultipleStore.State

/** The gifts could not be loaded. */
data class GiftsError(val message: String) : GiftMultipleStore.State
