// Stand-in for Compose UI's Shape: a value that modifiers and surfaces keep; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
interface Shape {
    /** createOutline (shrunk f): nothing is drawn here, so a shape gives no outline unless it says one. */
    fun f(size: Long, layoutDirection: U0.l, density: androidx.compose.ui.unit.Density): Any? = null
}

val RectangleShape: Shape = h0.C_2.a
