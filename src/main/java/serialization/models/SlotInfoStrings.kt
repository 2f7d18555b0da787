package serialization.models

import kotlinx.serialization.Serializable

/** The "slotInfo" texts of the localization table, by key. */
@Serializable
data class SlotInfoStrings(
    val title: String,
    val info: String,
    val button: String,
)
