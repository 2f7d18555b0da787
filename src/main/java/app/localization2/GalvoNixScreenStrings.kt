package app.localization2

import kotlinx.serialization.Serializable

/** The "galvoNixScreen" texts of the localization table, by key. */
@Serializable
data class GalvoNixScreenStrings(
    val title: String,
    val buttonText: String,
    val selectedButtonText: String,
    val rangeCategoryTitle: String,
    val replaceGalvoNixSlotTitle: String,
    val defaultButtonLabel: String,
    val addedButtonLabel: String,
    val freePrice: String,
)
