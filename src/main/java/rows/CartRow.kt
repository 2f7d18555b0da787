package rows

/** One row of the theme colours' table as StateMapper (kind 10) reads it, column by column. */
data class CartRow(
    val accent: String,
    val background: String,
    val card: String,
    val primary: String,
    val onAccent: Double,
    val onBackground: Double,
    val onCard: Long,
    val onPrimary: String?,
    val onSurface: String?,
    val semiBold: String?,
    val bold: String?,
    val black: String?,
    val badgeRed: String?,
    val badgeYellow: String?,
    val primaryBlack: String?,
    val primaryAccent: String?,
    val successGreen: String?,
    val badgeGradient: String?,
    val foodCard: String?,
    val lastUpdatedMs: Long?,
)
