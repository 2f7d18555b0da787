// Stand-ins for Compose UI graphics members under the names some bodies use: PackedColor is a
// Color boxed as its packed long (transparent, black and withAlpha as packed longs), Shapes.rectangle
// is RectangleShape, IconGraphic a Painter.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

class PackedColor(val value: Long) {
    companion object {
        val transparent: Long get() = Color.Transparent.value.toLong()
        val black: Long get() = Color.Black.value.toLong()

        fun withAlpha(color: Long, alpha: Float): Long = h0.q_2.b(color, alpha)
    }
}

object Shapes {
    val rectangle: Shape get() = RectangleShape
}

typealias IconGraphic = Painter
