/*
 * Function object that lays ScrimColor over the given color and returns the composite.
 */
package app.systemui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object ColorTransform : (Color) -> Color {
    override fun invoke(color: Color): Color = ScrimColor.compositeOver(color)
}
