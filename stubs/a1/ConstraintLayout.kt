// Stand-in for ConstraintLayout for Compose under its shrunk names (package a1): a_2 ConstrainScope,
// b_2 ConstrainedLayoutReference, h ConstraintLayoutScope (d reset, b createRef, c createRefs, a
// constrainAs), j_2 ConstraintSetForInlineDsl (d knownDirty), m_2 Measurer (f performMeasure, e
// performLayout), o_2.a the designInfoProvider semantics. As in the library, constrainAs only tags
// the modifier with the reference and its block; the blocks run when the Measurer resolves the
// constraints. Nothing measures in this stand-in renderer.
package a1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.named
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** An edge of a reference (start, end, top or bottom) that an edge of a constrained element links to. */
class Anchor internal constructor(val id: Any, val edge: String)

/** An edge of the element being constrained: linkTo keeps the anchor and the margins. */
class Anchorable internal constructor(val edge: String) {
    var anchor: Anchor? = null
        private set
    var margin: Dp = 0.dp
        private set
    var goneMargin: Dp = 0.dp
        private set

    fun linkTo(anchor: Anchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        this.anchor = anchor
        this.margin = margin
        this.goneMargin = goneMargin
    }
}

/** ConstrainedLayoutReference: e start, c end, d top, f bottom. */
class b_2(val id: Any) {
    @JvmField val e = Anchor(id, "start")
    @JvmField val c = Anchor(id, "end")
    @JvmField val d = Anchor(id, "top")
    @JvmField val f = Anchor(id, "bottom")
    val start get() = e
    val end get() = c
    val top get() = d
    val bottom get() = f
}

/** ConstrainScope of the element [id]: b its parent, e start, c end, d top, f bottom. */
class a_2(val id: Any) {
    @JvmField val b = b_2("parent")
    @JvmField val e = Anchorable("start")
    @JvmField val c = Anchorable("end")
    @JvmField val d = Anchorable("top")
    @JvmField val f = Anchorable("bottom")
    val parent get() = b
    val start get() = e
    val end get() = c
    val top get() = d
    val bottom get() = f
}

/** The element that constrainAs adds: the reference and the block that constrains it. */
class ConstrainAsElement(val ref: b_2, val constrainBlock: Function1<a_2, Unit>) : Modifier.Element

/** ConstraintLayoutScope. */
class h {
    private var nextId = 0

    /** The references the content creates, in order; createRefs' destructuring takes them from b. */
    class ConstrainedLayoutReferences(@JvmField val b: h) {
        operator fun component1() = b.b()
        operator fun component2() = b.b()
        operator fun component3() = b.b()
        operator fun component4() = b.b()
    }

    /** reset: the content creates its references afresh on each pass. */
    fun d() { nextId = 0 }

    fun b(): b_2 = b_2(nextId++)

    fun c(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun reset() = d()
    fun createRef() = b()
    fun createRefs() = c()

    fun Modifier.constrainAs(ref: b_2, constrainBlock: a_2.() -> Unit): Modifier = a(this, ref, constrainBlock)

    companion object {
        /** constrainAs(modifier, ref, block). */
        @JvmStatic
        fun a(modifier: Modifier, ref: b_2, constrainBlock: Function1<a_2, Unit>): Modifier =
            modifier.then(ConstrainAsElement(ref, constrainBlock))
    }
}

/** ConstraintSetForInlineDsl over the scope's content; d is knownDirty, set when the helpers change. */
class j_2(val scope: h) {
    @JvmField var d = true

    /** The constraints of each tagged element: its block run on a fresh ConstrainScope. */
    fun constraintsOf(measurables: List<Measurable>): Map<Any, a_2> = measurables.mapNotNull { m ->
        (m.parentData as? ConstrainAsElement)?.let { e -> e.ref.id to a_2(e.ref.id).also(e.constrainBlock) }
    }.toMap()
}

/**
 * Measurer. f measures each child (the constraint set's blocks are run; there is no solver here)
 * and keeps its placeable in placements, giving the layout size packed as width and height; e
 * places the kept placeables at the origin.
 */
class m_2 {
    fun f(
        constraints: Constraints, layoutDirection: LayoutDirection, constraintSet: j_2,
        measurables: List<Measurable>, placements: LinkedHashMap<Any, Any>,
    ): Long {
        constraintSet.constraintsOf(measurables)
        constraintSet.d = false
        var width = constraints.minWidth
        var height = constraints.minHeight
        for (m in measurables) {
            val p = m.measure(constraints.copy(minWidth = 0, minHeight = 0))
            placements[m] = p
            width = maxOf(width, p.width)
            height = maxOf(height, p.height)
        }
        width = minOf(width, constraints.maxWidth)
        height = minOf(height, constraints.maxHeight)
        return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    }

    fun e(scope: x0.N_2, measurables: List<Measurable>, placements: LinkedHashMap<Any, Any>) {
        for (m in measurables) (placements[m] as? Placeable)?.let { x0.N_2.g(scope, it, 0, 0) }
    }
}

object o_2 {
    val DesignInfoProvider = SemanticsPropertyKey<m_2>("DesignInfoProvider")

    /** semantics { designInfoProvider = measurer }. */
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, measurer: m_2) {
        receiver[DesignInfoProvider] = measurer
    }
}
