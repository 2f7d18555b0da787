package colors

import androidx.compose.ui.graphics.Color

/** The color of a link inside a text. */
object ColorKt {
    val linkColor = Color(0xFF1E88E5)
}
