package model

/**
 * One half of a halves product as its purchase card shows it: its image, name, subtitle and description.
 * The halves screen's restart lambda (ScreenWrapperFunction) names it so; the card's own file, app.random2.SlotInfo.
 */
data class CardIcon(
    val imageUrl: String,
    val name: String,
    val subtitle: String,
    val description: String,
)
