package favoritesui

/** One favorite product as the favorites list shows it, with its quantity in the cart. */
data class FavoriteItem(
    val id: String,
    val imageUrl: String,
    val name: String,
    val badge: String,
    val price: Double,
    val textPrice: String,
    val cartQty: Int,
    val typeProduct: Int,
    val hasOptions: Boolean,
    val selected: Boolean,
)
