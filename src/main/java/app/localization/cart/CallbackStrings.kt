package app.localization.cart

import kotlinx.serialization.Serializable

/** The "callback" texts of the localization table, by key. */
@Serializable
data class CallbackStrings(
    val callback: String,
    val notCallBack: String,
)
