// Stand-ins for Compose foundation's RoundedCornerShape as the merged b_2 calls it (package
// roundshapes): a shape of a corner radius in dp, and the shadow's default shape (RectangleShape).
package roundshapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmField val defaultShape: Shape = RectangleShape

    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}
