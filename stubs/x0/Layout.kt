// Stand-in for Compose UI's layout shrunk names: N_2 is Placeable.PlacementScope's base (g places a
// placeable, e places it relative), O_2 a Placeable, V_2.j Size times ScaleFactor, c holds the alignment lines FirstBaseline (a) and LastBaseline (b), J is a ContentScale
// and j_2 holds ContentScale's values (a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None,
// g FillBounds).
package x0

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Placeable

abstract class N_2 {
    companion object {
        @JvmStatic fun g(scope: Any?, placeable: Placeable, x: Int, y: Int) = with(scope as Placeable.PlacementScope) { placeable.place(x, y) }

        /** placeRelative: as place, with no mirroring (nothing here is laid out right to left). */
        @JvmStatic fun e(scope: Any?, placeable: Placeable, x: Int, y: Int) = g(scope, placeable, x, y)
    }
}

/** A Placeable by its shrunk name. */
abstract class O_2 : Placeable()

/** Size times ScaleFactor (j), both packed as two floats in a long. */
object V_2 {
    @JvmStatic
    fun j(size: Long, scale: Long): Long {
        fun hi(v: Long) = Float.fromBits((v shr 32).toInt())
        fun lo(v: Long) = Float.fromBits(v.toInt())
        return ((hi(size) * hi(scale)).toRawBits().toLong() shl 32) or ((lo(size) * lo(scale)).toRawBits().toLong() and 0xFFFFFFFFL)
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
