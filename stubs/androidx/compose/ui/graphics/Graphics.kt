// Stand-in for Compose UI's graphics values and layer API: Path (keeps what is added), StrokeCap,
// TransformOrigin, ImageBitmap, DefaultShadowColor, and graphicsLayer, which adds its values or block
// to the modifier chain; no layer is drawn, so a block is kept, not run.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.named
import androidx.compose.ui.unit.Density

class Path {
    val rects = ArrayList<Rect>()
    fun addRect(rect: Rect) {
        rects += rect
    }
}

@Immutable
@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@Immutable
data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object {
        val Center = TransformOrigin(0.5f, 0.5f)
    }
}

/** A bitmap image, as an Android bitmap. */
class ImageBitmap(val bitmap: android.graphics.Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun android.graphics.Bitmap.asImageBitmap() = ImageBitmap(this)

val DefaultShadowColor = Color.Black

/** The layer properties a graphicsLayer block sets; g, h and i are setters by their shrunk names. */
interface GraphicsLayerScope : Density {
    var scaleX: Float
    var scaleY: Float
    var alpha: Float
    var translationX: Float
    var translationY: Float
    var rotationZ: Float
    var transformOrigin: TransformOrigin
    fun g(value: Float)
    fun h(value: Float)
    fun i(value: Float)
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = named("graphicsLayer", block)

fun Modifier.graphicsLayer(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
    alpha: Float = 1f,
    translationX: Float = 0f,
    translationY: Float = 0f,
    rotationZ: Float = 0f,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
    shape: Shape = RectangleShape,
    clip: Boolean = false,
): Modifier = named("graphicsLayer", scaleX, scaleY, alpha, translationX, translationY, rotationZ, transformOrigin, shape, clip)

/** The canvas a draw pass draws on; nothing draws here. */
interface Canvas
