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
)
