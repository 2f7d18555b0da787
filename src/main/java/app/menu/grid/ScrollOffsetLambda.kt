/*
 * Two behaviours, selected by kind, read the same offsetState. Kind 0 rounds its Dp value to
 * pixels with the given Density and returns it as an x-only IntOffset. Any other kind passes its
 * numeric value to both i and h on a GraphicsLayerScope.
 */
package app.menu.grid

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class ScrollOffsetLambda(val offsetState: State<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // For example, 8.dp at density 2 gives IntOffset(16, 0).
            0 -> { val density = value as Density; return IntOffset(with(density) { (offsetState.value as Dp).roundToPx() }, 0) }
            else -> { val graphicsLayerScope = value as GraphicsLayerScope; graphicsLayerScope.i(((offsetState.value as Number).toFloat())); graphicsLayerScope.h(((offsetState.value as Number).toFloat())); return Unit }
        }
    }
}
