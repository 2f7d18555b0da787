package app.account

import app.profile.UserProfileModel

/** The loaded user profile. */
data class ProfileData(val info: UserProfileModel)
