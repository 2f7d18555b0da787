package cart

/** What the cart page shows of the cart as a whole. */
sealed interface CartModel

/** Nothing yet: the cart is loading. */
data object CartHiddenModel : CartModel

data class CartEmptyModel(val title: String, val text: String) : CartModel

data class CartErrorModel(val message: String) : CartModel

/** The cart has lines: the page shows its sections and the totals ([CartSummary]). */
data object CartContent : CartModel

/** How many products for how much, the server's messages, the discount and the total to pay. */
data class CartSummary(
    val summary: String,
    val messages: List<String>,
    val discount: String?,
    val totalLabel: String,
    val total: String,
    val continueButton: String,
)
