// Stand-in for Compose material (the Material 2 library) as the code uses it: ButtonColors and
// ButtonElevation by the shrunk member names the code calls (ButtonColors.a contentColor, b
// backgroundColor; ButtonElevation.a elevation, whose state is `b`), Surface (records its onClick in
// ScreenActions and runs its content in its content color), SnackbarData and AnchoredDragScope.
package androidx.compose.material

import androidx.compose.foundation.clicks
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ScreenActions
import androidx.compose.runtime.State
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.named
import androidx.compose.ui.unit.Dp

interface ButtonColors {
    /** backgroundColor(enabled). */
    @Composable
    fun b(enabled: Boolean): State<Color>

    /** contentColor(enabled). */
    @Composable
    fun a(enabled: Boolean): State<Color>
}

/** A button's elevation as it animates: b holds the current one. */
class ElevationState(@JvmField val b: State<Dp>?)

interface ButtonElevation {
    /** elevation(enabled, interactionSource). */
    @Composable
    fun a(enabled: Boolean, interactionSource: InteractionSource): ElevationState
}

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = Color.Black,
    border: Any? = null,
    elevation: Dp = Dp(0f),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    ScreenActions.around(onClick, enabled) {
        modifier.named("surface", shape, color, border, elevation).clicks {
            CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
        }
    }
}

interface SnackbarData {
    val message: String
    val actionLabel: String?
    fun performAction()
    fun dismiss()
}

interface AnchoredDragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
