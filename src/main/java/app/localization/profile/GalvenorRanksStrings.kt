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
)
