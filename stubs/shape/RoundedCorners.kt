// Thin forwarder for Compose foundation's RoundedCornerShape(dp) under the name the image code
// imports (shape.roundedCorners), and its percent form as the points card calls it (shape.roundedShape).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun roundedCorners(radius: Int): Shape = RoundedCornerShape(radius.dp)

fun roundedShape(percent: Int): Shape = RoundedCornerShape(percent)
