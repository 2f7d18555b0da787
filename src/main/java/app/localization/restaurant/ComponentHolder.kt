package app.localization.restaurant

import kotlinx.serialization.Serializable

/** The "events" texts of the localization table, by key. */
@Serializable
data class ComponentHolder(
    val title: String,
    val buttonText: String,
)
