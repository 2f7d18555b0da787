package app.localization

import kotlinx.serialization.Serializable

/** The "dalveTo" texts of the localization table, by key. */
@Serializable
data class DalveToStrings(
    val title: String,
    val description: String,
)
