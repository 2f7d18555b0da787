package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderCard" texts of the localization table, by key. */
@Serializable
data class OrderCardStrings(
    val orderWaitingTime: String,
    val orderInfo: String,
    val time: String,
)
