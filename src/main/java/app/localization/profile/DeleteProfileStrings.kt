package app.localization.profile

import kotlinx.serialization.Serializable

/** The "deleteProfile" texts of the localization table, by key. */
@Serializable
data class DeleteProfileStrings(
    val title: String,
    val composition: String,
    val confirmButtonText: String,
    val cancelButtonText: String,
)
