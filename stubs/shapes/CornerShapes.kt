// Stand-in for Compose foundation's CircleShape under the name some bodies use.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    val circle: RoundedCornerShape get() = CircleShape
}
