package app.localization.profile

import kotlinx.serialization.Serializable

/** The "galvenorRanks" texts of the localization table, by key. */
@Serializable
data class GalvenorRanksStrings(
    val title: String,
    val currentLevel: String,
    val amountToObtain: String,
    val amountToRetain: String,
    val aboutTitle: String,
    val aboutMessage: String,
    val aboutAdditional: String,
    val loyaltyLinkText: String,
    val loyaltyLink: String,
) {
    // The names the cashback screen (app.ui.screens.StateMapper kind 3) reads.
    val subtitle get() = currentLevel
    val nextRateTemplate get() = amountToObtain
    val burnTemplate get() = amountToRetain
    val infoTitle get() = aboutTitle
    val infoText get() = aboutMessage
    val infoHint get() = aboutAdditional
    val linkTitle get() = loyaltyLinkText
    val linkUrl get() = loyaltyLink
}
