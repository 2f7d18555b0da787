package app.profile

import app.serialization3.GenderOption

/** The logged-in user's profile as the cabinet shows it; [birthday] is dd.MM.yyyy, empty when unset. */
data class UserProfileModel(
    val id: String,
    val phone: String,
    val name: String,
    val surname: String,
    val email: String,
    val gender: GenderOption,
    val birthday: String,
    val receiveEmail: Boolean,
    val receiveSms: Boolean,
    val points: Double,
    val hasPassword: Boolean,
)
