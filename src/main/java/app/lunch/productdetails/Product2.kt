package app.lunch.productdetails

/**
 * One dish a lunch slot offers: its texts, its price shown ([price]) and counted ([priceValue],
 * null when free), and whether it is the slot's choice.
 */
data class Product2(
    val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String,
    val price: String?,
    val priceValue: Double?,
    val selected: Boolean,
)
