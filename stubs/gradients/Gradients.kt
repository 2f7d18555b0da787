// Stand-in for Compose UI's gradient Brush under the name some bodies use: a gradient over the given
// boxed colors (graphics.PackedColor).
package gradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.PackedColor

object Gradients {
    fun fromColors(colors: List<PackedColor?>): Brush = Brush.linearGradient(colors.map { Color(it!!.value.toULong()) })
}
