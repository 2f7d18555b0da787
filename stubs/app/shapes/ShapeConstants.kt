// Stand-in for Compose foundation's CircleShape under the name the divider calls (app.shapes).
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object ShapeConstants {
    val Default: Shape = CircleShape
}
