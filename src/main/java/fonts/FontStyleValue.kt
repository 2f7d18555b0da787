package fonts

import androidx.compose.ui.text.font.FontWeight

/** The weight of the app's accented texts (the cabinet page's footer, the recipe card's titles). */
object FontStyleValue {
    val accentWeight: FontWeight = FontWeight.SemiBold
}
