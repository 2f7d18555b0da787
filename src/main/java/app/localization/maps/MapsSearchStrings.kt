package app.localization.maps

import kotlinx.serialization.Serializable

/** The "mapsSearch" texts of the localization table, by key. */
@Serializable
data class MapsSearchStrings(
    val searchPlaceholder: String,
    val searchHelperText: String,
    val searchNoResults: String,
)
