// Stand-in for Compose UI's resource loading: painterResource loads the drawable through the
// current context's resources (it throws as Compose does when there is none) and gives a painter of
// its intrinsic size; the painter keeps the id and the drawable. Nothing is drawn.
package androidx.compose.ui.res

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

class ResourcePainter(val id: Int, val drawable: Drawable) : Painter() {
    override fun h(): Long {
        val w = drawable.intrinsicWidth.takeIf { it >= 0 }?.toFloat() ?: Float.NaN
        val h = drawable.intrinsicHeight.takeIf { it >= 0 }?.toFloat() ?: Float.NaN
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun i(scope: ContentDrawScope) {}

    override fun toString() = "ResourcePainter(0x${Integer.toHexString(id)})"
}

@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id, context) { ResourcePainter(id, context.resources.getDrawable(id, context.theme)) }
}

@Composable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = LocalContext.current.resources.getString(id, *formatArgs)
