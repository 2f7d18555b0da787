package app.localization.profile

import kotlinx.serialization.Serializable

/** The "referralCode" texts of the localization table, by key. */
@Serializable
data class ReferralCodeStrings(
    val title: String,
    val composition: String,
    val save: String,
    val promocodeWithThisTextAlreadyExists: String,
    val thisCodeHasAlreadyBeenCreatedByAnotherUser: String,
    val userAlreadyHasReferralCode: String,
    val placeholder: String,
    val inputLabel: String,
) {
    // The server's refusals of a code: 32, 64 and 128 (see ReferralCodeError).
    val notFoundError get() = promocodeWithThisTextAlreadyExists
    val alreadyUsedError get() = thisCodeHasAlreadyBeenCreatedByAnotherUser
    val ownCodeError get() = userAlreadyHasReferralCode

    // The referral code screen's names.
    val description get() = composition
    val label get() = inputLabel
    val saveButtonText get() = save
}
