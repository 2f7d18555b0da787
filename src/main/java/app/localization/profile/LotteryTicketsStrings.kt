package app.localization.profile

import kotlinx.serialization.Serializable

/** The "lotteryTickets" texts of the localization table, by key. */
@Serializable
data class LotteryTicketsStrings(
    val title: String,
    val subtitle: String,
    val placeholder: String,
)
