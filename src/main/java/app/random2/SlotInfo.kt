package app.random2

/** One half of a halves product as its purchase card shows it: its image, name, subtitle and description. */
data class SlotInfo(
    val imageUrl: String,
    val name: String,
    val subtitle: String,
    val description: String,
)
