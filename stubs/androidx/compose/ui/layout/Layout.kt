// Stand-in for Compose UI's layout API: the types that measure policies and layout modifiers are
// written against, and ContentScale. Nothing measures here, so a policy or a layout block is kept
// (in the modifier chain or by the caller) and not run. Placeable's a and b are its width and height
// by their shrunk names, B(line) its alignment-line position.
package androidx.compose.ui.layout

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

open class AlignmentLine internal constructor()

class HorizontalAlignmentLine internal constructor() : AlignmentLine()

abstract class Placeable {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    val width: Int get() = a
    val height: Int get() = b

    /** The position of line in this placeable, or Int.MIN_VALUE where it has none. */
    abstract fun B(line: AlignmentLine): Int

    abstract class PlacementScope : x0.N_2() {
        abstract fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f)
    }
}

interface Measurable {
    val parentData: Any?
    fun measure(constraints: Constraints): Placeable
}

val Measurable.layoutId: Any? get() = (parentData as? LayoutIdParentData)?.layoutId

interface LayoutIdParentData {
    val layoutId: Any
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<AlignmentLine, Int>
    fun placeChildren()
}

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection

    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int> = emptyMap(),
        placementBlock: Placeable.PlacementScope.() -> Unit,
    ): MeasureResult
}

interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: () -> Unit): List<Measurable>
}

fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

interface LayoutCoordinates {
    val size: IntSize
}

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = named("layout", measure)

fun Modifier.layoutId(layoutId: Any): Modifier = named("layoutId", layoutId)

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    named("onGloballyPositioned", onGloballyPositioned)

/**
 * How a source size is scaled into a destination size. a(src, dst) is computeScaleFactor by its
 * shrunk name: sizes and the result (scale x, scale y) packed as two floats in a long.
 */
@Immutable
class ContentScale private constructor(private val name: String, private val factor: (Float, Float) -> Pair<Float, Float>) {
    fun a(srcSize: Long, dstSize: Long): Long {
        fun w(v: Long) = Float.fromBits((v shr 32).toInt())
        fun h(v: Long) = Float.fromBits(v.toInt())
        val (x, y) = factor(w(dstSize) / w(srcSize), h(dstSize) / h(srcSize))
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun toString() = "ContentScale.$name"

    companion object {
        val Crop = ContentScale("Crop") { x, y -> maxOf(x, y).let { it to it } }
        val Fit = ContentScale("Fit") { x, y -> minOf(x, y).let { it to it } }
        val FillHeight = ContentScale("FillHeight") { _, y -> y to y }
        val FillWidth = ContentScale("FillWidth") { x, _ -> x to x }
        val Inside = ContentScale("Inside") { x, y -> minOf(1f, x, y).let { it to it } }
        val None = ContentScale("None") { _, _ -> 1f to 1f }
        val FillBounds = ContentScale("FillBounds") { x, y -> x to y }
    }
}
