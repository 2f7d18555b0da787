// Stand-in for Compose UI's Color helpers as the code calls them (shrunk name h0.q_2): i is the
// transparent color (a top bar's uniform base color), b(color, alpha) the packed color with that alpha.
package h0

import androidx.compose.ui.graphics.Color

object q_2 {
    val i: Color get() = Color.Transparent

    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
