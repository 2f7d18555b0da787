// Thin forwarder for Compose UI's RectangleShape under the name the profile screen uses (Shapes.plain).
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val plain: Shape = RectangleShape
}
