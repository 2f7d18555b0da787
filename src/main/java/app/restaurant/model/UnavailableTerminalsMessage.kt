package app.restaurant.model

/** What the app shows when no terminal of the restaurant takes orders. */
data class UnavailableTerminalsMessage(
    val label: String,
    val message: String,
)
