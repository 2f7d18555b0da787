package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The cabinet page's sheet: rounded at its top corners over the screen's background. */
object BorderColors {
    val shape: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
}
