package mvi.store.cart

import clientstate.dto.CartLineDto

/** No client state yet. */
data object CartIdle : CartStore.State

/** The first load is running. */
data object CartLoading : CartStore.State

/** A change to the cart is under way; the additional products' minus waits for it. */
data object CartUpdating : CartStore.State

/**
 * The cart: its lines, how many items, how many lines, whether the client state is reloading,
 * the sum, the session's active promo code, the points written off, whether the order can't be
 * sent yet and the server's messages (e.g. the minimum order sum).
 */
data class CartData(
    val items: List<CartLineDto>,
    val count: Int,
    val productsCount: Int,
    val isIdle: Boolean,
    val sum: Double,
    val promoCode: String?,
    val points: Double,
    val invalid: Boolean,
    val messages: List<String>,
    val counter: Int = 0,
) : CartStore.State {
    override val data: CartData get() = this

    /** The lines under the name the recommendations read. */
    val cartList: List<CartLineDto> get() = items

    /** The lines under the name the gifts read. */
    val lines: List<CartLineDto> get() = items

    /** How many of each product the cart holds, as the recommendations count them (SwitchLambda kind 6). */
    val products: List<CartProductCount>
        get() = items.groupBy { it.productId }.map { (id, lines) -> CartProductCount(id, lines.sumOf { it.count }) }
}

/** A product's [id] and how many of it the cart holds, the count the recommendations show ([recommendations]). */
data class CartProductCount(val id: String, val recommendations: Int)

/** The cart's states under the names the grab-bag app.ui.screens.StateMapper uses. */
typealias CartItems = CartData
typealias CartLoaded = CartData
typealias CartUnavailable = CartIdle
