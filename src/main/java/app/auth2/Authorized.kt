package app.auth2

import app.profile.UserProfileModel

/** Авторизованный пользователь. */
public data class Authorized(
    val profileData: UserProfileModel,
    val phoneCountryCode: String,
) : AuthState()
