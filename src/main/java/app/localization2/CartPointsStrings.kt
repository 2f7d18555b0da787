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
) {
    /** The texts under the names the cart page's points section (points/TorveToComposables.kt) reads. */
    val pointsTitle: String get() = title
    val torveToTitle: String get() = subtitleDone
    val unavailableTitle: String get() = stateNotEnabled
}
