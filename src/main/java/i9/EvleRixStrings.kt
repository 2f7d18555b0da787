package i9

import kotlinx.serialization.Serializable

/** The "evleRix" texts of the localization table, by key. */
@Serializable
data class EvleRixStrings(
    val guestModalTitle: String,
    val guestModalMessage: String,
    val guestModalButton: String,
)
