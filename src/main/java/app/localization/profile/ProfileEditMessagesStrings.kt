package app.localization.profile

import kotlinx.serialization.Serializable

/** The "profileEditMessages" texts of the localization table, by key. */
@Serializable
data class ProfileEditMessagesStrings(
    val nameRequired: String,
    val nameLength: String,
    val nameInvalid: String,
    val surnameLength: String,
    val emailRequired: String,
    val emailLength: String,
    val emailInvalid: String,
    val genderRequired: String,
    val birthdayRequired: String,
    val birthdayLength: String,
    val birthdayInvalid: String,
    val birthdayInfo: String,
    val unauthorizedUser: String,
    val profileUpdateSuccess: String,
    val profileUpdateError: String,
    val unknown: String,
)
