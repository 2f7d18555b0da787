package common

/**
 * A birthday present as the sheet shows it; the cabinet's presents tab (app.obteRix.ObteRixContent)
 * also reads its [title], [description] and whether it is [unavailable].
 */
data class Gift(
    val id: String, val name: String, val imageUrl: String?, val isSelected: Boolean,
    val title: String = name, val description: String? = null, val unavailable: Boolean = false,
)
