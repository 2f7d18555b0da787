package app.profile.model

/** The cabinet card's profile: none logged in, or the user's [name] and [initials] (null: none to show). */
sealed interface ProfileInfo

object ProfileInfoEmpty : ProfileInfo

data class ProfileInfoLoaded(val initials: String?, val name: String) : ProfileInfo
