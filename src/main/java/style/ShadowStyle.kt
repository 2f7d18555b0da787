// The theme's shadow under the names the notifications screen imports (see theme/ColoredShadow.kt).
package style

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.coloredShadow as themeColoredShadow
import theme.shadowColor as themeShadowColor

fun Modifier.coloredShadow(color: Color, alpha: Float, blurRadius: Dp, offsetY: Dp): Modifier =
    themeColoredShadow(color = color, alpha = alpha, blurRadius = blurRadius, offsetY = offsetY)

val ColorScheme.shadowColor: Color get() = themeShadowColor
