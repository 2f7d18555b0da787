package app.serialization

import app.serialization3.GenderOption

/** The profile form as api/json/v2/profile takes it; [birthday] as the server keeps it (yyyy-MM-dd). */
data class UserProfileData(
    val name: String,
    val surname: String,
    val email: String,
    val gender: GenderOption,
    val receiveEmail: Boolean,
    val receiveSms: Boolean,
    val birthday: String?,
)
