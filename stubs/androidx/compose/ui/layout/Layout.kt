// Stand-in for Compose UI's layout API: the types that measure policies and layout modifiers are
// written against, and ContentScale. Nothing measures here, so a policy or a layout block is kept
// (in the modifier chain or by the caller) and not run. Placeable's a and b are its width and height
// by their shrunk names, B(line) its alignment-line position.
package androidx.compose.ui.layout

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

    /** localToWindow (shrunk name A): a local position (a packed Offset) in the window; nothing is laid out here, so it is the same. */
    fun A(relativeToLocal: Long): Long = relativeToLocal
}

fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = named("layout", measure)

fun Modifier.layoutId(layoutId: Any): Modifier = named("layoutId", layoutId)

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    named("onGloballyPositioned", onGloballyPositioned)

/**
 * How a source size is scaled into a destination size. a(src, dst) is computeScaleFactor by its
 * shrunk name: sizes and the result (scale x, scale y) packed as two floats in a long. The values
 * are x0.J, its shrunk implementation.
 */
interface ContentScale {
    fun a(srcSize: Long, dstSize: Long): Long

    companion object {
        val Crop: ContentScale get() = x0.j_2.a
        val Fit: ContentScale get() = x0.j_2.b
        val FillHeight: ContentScale get() = x0.j_2.c
        val FillWidth: ContentScale get() = x0.j_2.d
        val Inside: ContentScale get() = x0.j_2.e
        val None: ContentScale get() = x0.j_2.f
        val FillBounds: ContentScale get() = x0.j_2.g
    }
}
