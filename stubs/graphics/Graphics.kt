// Stand-ins for Compose UI graphics members as the merged b_2 calls them (package graphics): a packed
// color with another alpha (Color.copy) and RectangleShape.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorAlpha {
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
}
