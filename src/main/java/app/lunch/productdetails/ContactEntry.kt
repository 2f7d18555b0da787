package app.lunch.productdetails

/**
 * A lunch slot as its screen shows it: the slot's [key] (its id), place, name and icon, the dishes
 * it offers and the one chosen ([selected], null until chosen).
 */
data class ContactEntry(
    val key: String,
    val position: Int,
    val name: String,
    val icon: String,
    val options: List<Product2>,
    val selected: Product2?,
    val buttonText: String,
)
