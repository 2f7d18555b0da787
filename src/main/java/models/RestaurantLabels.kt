package models

/** The restaurant choice's fixed texts and icon descriptions. */
data class RestaurantLabels(
    val backIcon: String,
    val nothingSelected: String,
    val searchHint: String,
    val activeLabel: String,
    val closedLabel: String,
    val cancel: String,
    val closeIcon: String,
    val arrowIcon: String,
)
