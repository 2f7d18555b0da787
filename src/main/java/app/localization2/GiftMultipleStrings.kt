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
) {
    // Under the names the gifts' sheet (app.cart.gift.GiftMultipleScreen) reads.
    val giftButtonText: String get() = buttonText
    val confirmationTitle: String get() = dialogTitle
    val confirmationText: String get() = dialogInfo
    val confirmButtonText: String get() = okBtn
    val cancelButtonText: String get() = cancelBtn
}
