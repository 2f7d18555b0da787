// Stand-in for Compose UI's draw modifiers: each adds its values to the modifier chain (see
// NamedModifier); nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.named
import androidx.compose.ui.unit.Dp

fun Modifier.clip(shape: Shape): Modifier = named("clip", shape)

fun Modifier.clipToBounds(): Modifier = named("clip", RectangleShape)

fun Modifier.alpha(alpha: Float): Modifier = named("alpha", alpha)

fun Modifier.rotate(degrees: Float): Modifier = named("rotate", degrees)

fun Modifier.scale(scale: Float): Modifier = named("scale", scale, scale)

fun Modifier.scale(scaleX: Float, scaleY: Float): Modifier = named("scale", scaleX, scaleY)

fun Modifier.shadow(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > Dp(0f),
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier = then(ShadowGraphicsLayerElement(elevation.value, shape, clip, ambientColor, spotColor))

/** The element that shadow adds (elevation in dp). */
data class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : Modifier.Element
