package app.localization2

import kotlinx.serialization.Serializable

/** The "cartPoints" texts of the localization table, by key. */
@Serializable
data class CartPointsStrings(
    val title: String,
    val subtitle: String,
    val subtitleDone: String,
    val openSlotButton: String,
    val changePoints: String,
    val stateNotEnabled: String,
)
