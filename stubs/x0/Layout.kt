// Stand-in for Compose UI's layout shrunk names: N_2 is Placeable.PlacementScope's base (g places a
// placeable), c holds the alignment lines FirstBaseline (a) and LastBaseline (b), J is a ContentScale
// and j_2 holds ContentScale's values (a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None,
// g FillBounds).
package x0

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Placeable

abstract class N_2 {
    companion object {
        @JvmStatic fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
    }
}

@Immutable
class J internal constructor(private val name: String, private val factor: (Float, Float) -> Pair<Float, Float>) : ContentScale {
    override fun a(srcSize: Long, dstSize: Long): Long {
        fun w(v: Long) = Float.fromBits((v shr 32).toInt())
        fun h(v: Long) = Float.fromBits(v.toInt())
        val (x, y) = factor(w(dstSize) / w(srcSize), h(dstSize) / h(srcSize))
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun toString() = "ContentScale.$name"
}

object j_2 {
    @JvmField val a = J("Crop") { x, y -> maxOf(x, y).let { it to it } }
    @JvmField val b = J("Fit") { x, y -> minOf(x, y).let { it to it } }
    @JvmField val c = J("FillHeight") { _, y -> y to y }
    @JvmField val d = J("FillWidth") { x, _ -> x to x }
    @JvmField val e = J("Inside") { x, y -> minOf(1f, x, y).let { it to it } }
    @JvmField val f = J("None") { _, _ -> 1f to 1f }
    @JvmField val g = J("FillBounds") { x, y -> x to y }
}

object c {
    @JvmField val a = HorizontalAlignmentLine()
    @JvmField val b = HorizontalAlignmentLine()
}
