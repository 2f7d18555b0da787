package app.localization.maps

import kotlinx.serialization.Serializable

/** The "maps" texts of the localization table, by key. */
@Serializable
data class MapsStrings(
    val outOfDeliveryArea: String,
    val searchAddress: String,
    val saveButton: String,
    val specifyButton: String,
)
