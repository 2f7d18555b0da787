package typography

import androidx.compose.ui.text.font.FontWeight

/** The weights of a section's title and subtitle. */
object TextWeights {
    val title = FontWeight.SemiBold
    val subtitle = FontWeight.Normal
}
