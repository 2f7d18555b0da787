package app.localization.profile

import kotlinx.serialization.Serializable

/** The "selectDeleteReason" texts of the localization table, by key. */
@Serializable
data class SelectDeleteReasonStrings(
    val title: String,
    val composition: String,
    val incorrectPersonalInformation: String,
    val anotherProfile: String,
    val dissatisfiedWithTheRestaurant: String,
    val other: String,
    val cancel: String,
    val delete: String,
    val reasonForProfileDeletion: String,
)
