package fonts

import androidx.compose.ui.text.font.FontWeight

/** The weight of the app's accented texts (the cabinet page's footer, the recipe card's titles). */
object FontStyleValue {
    val accentWeight: FontWeight = FontWeight.SemiBold

    /** The weight of a card's title (the order screen's sums). */
    val titleWeight: FontWeight = FontWeight.SemiBold
}
