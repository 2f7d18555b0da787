package app.dto

/** A list item as the server sends it: its number, title, amounts, texts, details and whether it can be chosen. */
data class ItemDto(
    val id: String,
    val number: String?,
    val title: String,
    val amount: Double,
    val details: DetailsDto?,
    val subtitle: String?,
    val description: String?,
    val extraAmount: Double?,
    val enabled: Boolean,
)

/** An item's details as the server sends them. */
data class DetailsDto(val title: String?, val text: String?)
