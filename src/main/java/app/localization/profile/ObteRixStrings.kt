package app.localization.profile

import kotlinx.serialization.Serializable

/** The "obteRix" texts of the localization table, by key. */
@Serializable
data class ObteRixStrings(
    val choose: String,
    val added: String,
    val giftWillBeAvailable: String,
    val unavailable: String,
    val profileError: String,
    val addBirthdayPresentSlotTitle: String,
    val freePrice: String,
    val defaultButtonLabel: String,
    val addedButtonLabel: String,
    val cartViewTitle: String,
    val replaceButton: String,
    val addButton: String,
    val screenTitle: String,
    val availableGiftInfo: String,
    val birthdayNotSpecifiedInfo: String,
) {
    // The names the birthday gift banner (app.ui.screens.StateMapper kind 9) reads.
    val title get() = cartViewTitle
    val description get() = availableGiftInfo
    val buttonText get() = addButton
}
