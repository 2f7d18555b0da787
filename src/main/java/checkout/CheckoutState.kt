package checkout

/** The promo code of a checkout: applied or not, and its code when it has one. */
data class PromoCode(val isApplied: Boolean, val code: String?)

/** A price as the purchase event sends it: its amount and its currency code. */
data class ItemPrice(val amount: Double, val currencyCode: String) {
    fun currency(): String = currencyCode
}

/** One line of the cart at checkout, as the purchase event reads it (b_2.P). */
data class CartItem(val name: String, val displayName: String?, val category: String?, val price: ItemPrice, val quantity: Int)

/** The cart at checkout: its lines in cart order. */
data class CheckoutCart(val items: List<CartItem>)

/** What the order was sent with, as the purchase event reads it (b_2.O): the promo code and the cart. */
data class CheckoutState(val promoCode: PromoCode, val cart: CheckoutCart)
