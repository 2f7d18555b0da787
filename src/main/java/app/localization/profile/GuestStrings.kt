package app.localization.profile

import kotlinx.serialization.Serializable

/** The "guest" texts of the localization table, by key. */
@Serializable
data class GuestStrings(
    val register: String,
    val registerInfo: String,
    val registerQrInfo: String,
    val dishesForPoints: String,
    val birthdayGifts: String,
    val referFriendBonus: String,
    val registerButton: String,
    val customAuthBenefits: String,
)
