package app.localization.profile

import kotlinx.serialization.Serializable

/** The "profile" texts of the localization table, by key. */
@Serializable
data class ProfileStrings(
    val title: String,
    val personalData: String,
    val notifications: String,
    val smsSending: String,
    val emailSending: String,
    val delete: String,
    val nameTitle: String,
    val surnameTitle: String,
    val phoneTitle: String,
    val emailTitle: String,
    val maleTitle: String,
    val birthdayTitle: String,
    val phoneMask: String,
    val maskNumber: String,
    val placeholder: String,
    val phonePlaceholder: String,
    val changePasswordTitle: String,
    val changePasswordPlaceholder: String,
    val changePasswordButton: String,
    val man: String,
    val woman: String,
    val save: String,
    val changeMainContactButton: String,
    val femaleContactTitle: String,
    val maleContactTitle: String,
    val otherContactTitle: String,
    val birthdayMask: String,
)
