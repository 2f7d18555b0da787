package app.localization

import kotlinx.serialization.Serializable

/** The "navigation" texts of the localization table, by key. */
@Serializable
data class NavigationStrings(
    val menu: String,
    val contacts: String,
    val profile: String,
    val cart: String,
)
