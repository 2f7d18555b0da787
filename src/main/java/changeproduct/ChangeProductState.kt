package changeproduct

/**
 * The cart's change-product sheet (app.cart.ui3.ChangeProductSection): loading, nothing to offer,
 * or the products to choose from.
 */
sealed interface ChangeProductState {
    /** The products to choose from; null or empty leaves only the current product's title. */
    data class Success(val products: List<ChangeProductItem>?) : ChangeProductState

    data object Empty : ChangeProductState

    data object Loading : ChangeProductState
}

/**
 * A product the sheet offers: its name, how many are in the cart, its price before and after the
 * discount, and whether its row is marked (the row's favorite mark).
 */
data class ChangeProductItem(
    val name: String,
    val quantity: Int,
    val originalPrice: String?,
    val finalPrice: String,
    val isSelected: Boolean,
)

/** The cart's product that the sheet changes: its title over the list and the unit its rows show. */
data class CurrentProduct(val title: String, val unit: String)
