// Stand-in for Compose UI's Brush: the colors a gradient is made of, kept as a value; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
open class Brush internal constructor(val colors: List<Color>) {
    companion object {
        fun linearGradient(colors: List<Color>): Brush = Brush(colors)
    }
}
