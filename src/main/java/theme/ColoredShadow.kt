package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A soft shadow of [color] at [alpha] around a shape with [borderRadius] corners, as deep as
 * [blurRadius]; an elevation shadow casts it, so the offsets only say where the designer put it.
 */
fun Modifier.coloredShadow(color: Color, alpha: Float = 0.2f, borderRadius: Dp = 0.dp, blurRadius: Dp = 20.dp, offsetY: Dp = 0.dp, offsetX: Dp = 0.dp): Modifier =
    shadow(blurRadius, RoundedCornerShape(borderRadius), ambientColor = color.copy(alpha = alpha), spotColor = color.copy(alpha = alpha))
