package app.model

/** A list item as the app shows it (see app.dto.ItemDto). */
data class Item(
    val id: String,
    val number: String?,
    val title: String,
    val amount: Double,
    val details: Details?,
    val subtitle: String?,
    val description: String?,
    val extraAmount: Double?,
    val enabled: Boolean,
)

data class Details(val title: String, val text: String)
