package app.localization.profile

import kotlinx.serialization.Serializable

/** The "changeMainContact" texts of the localization table, by key. */
@Serializable
data class ChangeMainContactStrings(
    val title: String,
    val subtitle: String,
    val phoneFieldLabel: String,
    val codeFieldPlaceholder: String,
    val codeFieldLabel: String,
    val infoMessage: String,
    val requestSmsButton: String,
    val changePhoneButton: String,
    val unknownError: String,
    val maskForAndroid: String,
    val maskNumberForAndroid: String,
    val maskForCode: String,
    val loading: String,
    val newRequestSmsButton: String,
)
