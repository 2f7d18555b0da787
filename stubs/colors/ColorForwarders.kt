// Thin forwarders for Compose UI's color conversions under the names the map delegate calls
// (package colors): ColorConversions.fromArgb is Color(argb), toArgb its ARGB int, ColorAlpha.withAlpha
// the color's copy with another alpha.
package colors

import androidx.compose.ui.graphics.Color

object ColorConversions {
    fun fromArgb(argb: Int): Color = Color(argb.toLong() and 0xFFFFFFFFL)

    fun toArgb(color: Color): Int = (color.value shr 32).toInt()
}

object ColorAlpha {
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
