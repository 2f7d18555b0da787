/*
 * Holds the display strings of one rank level as a RanksState variant; the amounts, link text,
 * link and image may be absent.
 */
package app.ranks

/**
 * openLink in DefaultRanksDetailsComponent reads loyaltyLink only when the model is of this type.
 */
data class RankLevelData(
    val title: String,
    val currentLevelPrefix: String,
    val currentLevel: String,
    val amountToObtain: String?,
    val amountToRetain: String?,
    val aboutTitle: String,
    val aboutMessage: String,
    val aboutAdditional: String,
    val loyaltyLinkText: String?,
    val loyaltyLink: String?,
    val image: String?
) : RanksState() {
    /**
     * Prints with the prefix GalvenorData, not RankLevelData; absent nullable fields print as null.
     */
    override fun toString(): String =
        "GalvenorData(title=$title, currentLevelPrefix=$currentLevelPrefix, currentLevel=$currentLevel, " +
            "amountToObtain=$amountToObtain, amountToRetain=$amountToRetain, aboutTitle=$aboutTitle, " +
            "aboutMessage=$aboutMessage, aboutAdditional=$aboutAdditional, loyaltyLinkText=$loyaltyLinkText, " +
            "loyaltyLink=$loyaltyLink, image=$image)"
}
