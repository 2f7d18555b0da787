// Stand-in for Compose UI's Shape: a value that modifiers and surfaces keep; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable

@Immutable
interface Shape

val RectangleShape: Shape = h0.C_2.a
