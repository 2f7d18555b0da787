package app.localization2

import kotlinx.serialization.Serializable

/** The "giftMultiple" texts of the localization table, by key. */
@Serializable
data class GiftMultipleStrings(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val addedButtonText: String,
    val cancelBtn: String,
    val okBtn: String,
    val dialogTitle: String,
    val dialogInfo: String,
    val replaceGiftMultipleSlotTitle: String,
    val defaultButtonSlotLabel: String,
    val addedButtonSlotLabel: String,
)
