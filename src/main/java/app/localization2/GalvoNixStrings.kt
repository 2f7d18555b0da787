package app.localization2

import kotlinx.serialization.Serializable

/** The "galvoNix" texts of the localization table, by key. */
@Serializable
data class GalvoNixStrings(
    val title: String,
    val infoMessage: String,
    val slotTitle: String,
    val slotItemTitle: String,
    val buttonText: String,
    val subtitle: String,
    val addedButtonText: String,
)
