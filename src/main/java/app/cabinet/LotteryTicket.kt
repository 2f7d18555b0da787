package app.cabinet

/**
 * The created value is kept as plain text and is never parsed.
 */
data class LotteryTicket(
    val name: String,
    val created: String
)
