package app.localization.cart

import kotlinx.serialization.Serializable

/** The "orderStatus" texts of the localization table, by key. */
@Serializable
data class OrderStatusStrings(
    val undefined: String,
    val savedLocally: String,
    val saved: String,
    val paymentReadyForProcessing: String,
    val paymentProcessing: String,
    val paid: String,
    val readyToSend: String,
    val sending: String,
    val sent: String,
    val paymentFailed: String,
    val sendFailed: String,
    val cancelled: String,
    val arrived: String,
    val accept: String,
    val viewed: String,
    val edited: String,
    val receipt: String,
    val cooking: String,
    val delivering: String,
    val ready: String,
    val completed: String,
    val executed: String,
    val finished: String,
    val deletedByUser: String,
    val deletedAutomatically: String,
    val double: String,
    val test: String,
    val deleted: String,
    val notFoundInDB: String,
    val errorSaving: String,
    val notEnoughPoints: String,
    val delivered: String,
    val statusChangeMessage: String,
    val closed: String,
    val open: String,
    val busy: String,
)
