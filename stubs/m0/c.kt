// Stand-in for Compose UI's Painter (shrunk name m0.c): a = applyAlpha, b = applyColorFilter,
// h = intrinsicSize (a packed Size), i = onDraw. Nothing draws here; painters are kept as values.
package m0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

abstract class c {
    open fun a(alpha: Float): Boolean = false
    open fun b(colorFilter: h0.l?): Boolean = false
    abstract fun h(): Long
    abstract fun i(scope: ContentDrawScope)
}
