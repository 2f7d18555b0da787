/*
 * Measures children in one of two ways chosen by kind. Kinds 0 to 3 hand measuring to the a1.m_2
 * held in layout, which fills a placements map and returns a packed size; MeasureResultLambda then
 * does placing with that same map. Any other kind measures the children with layoutId "badge" and
 * "anchor" itself, sizes the layout to the anchor, and leaves placing to A_2. In the first path
 * widthState is read before the a1.m_2 call and heightState after it.
 */
package app.ui.launch

import androidx.compose.material3.A_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class SelectionMeasurePolicy private constructor(
    val kind: Int,
    val widthState: MutableState<*>,
    val heightState: MutableState<*>,
    val layout: Any,
    val anchorState: Any,
) : MeasurePolicy {

    /**
     * Always passes kind 4, so measuring takes the badge/anchor branch, which casts these four
     * values back to MutableFloatState.
     */
    constructor(
        widthState: MutableFloatState,
        heightState: MutableFloatState,
        layout: MutableFloatState,
        anchorState: MutableFloatState,
    ) : this(4, widthState, heightState, layout, anchorState)

    /**
     * Takes its arguments in a different order from the primary constructor and passes kind
     * through unchanged, so any value outside 0 to 3 reaches the badge/anchor branch.
     */
    constructor(
        widthState: MutableState<*>,
        layout: a1.m_2,
        anchorState: a1.j_2,
        heightState: MutableState<*>,
        kind: Int,
    ) : this(kind, widthState, heightState, layout, anchorState)

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        when (kind) {
            0, 1, 2, 3 -> {
                val placements = LinkedHashMap<Any, Any>()
                // Reading the states registers them as dependencies of this measurement.
                widthState.value
                val size = (layout as a1.m_2).f(
                    constraints, layoutDirection, anchorState as a1.j_2,
                    measurables, placements
                )
                heightState.value
                // Width is the upper 32 bits of size and height the lower 32: size
                // 0x0000006400000032 gives width 100 and height 50.
                return layout(
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    emptyMap(),
                    MeasureResultLambda(layout as a1.m_2, measurables, placements, kind)
                )
            }
            else -> {
                // The badge is measured with minHeight 0, so it can be shorter than the incoming
                // minimum; first throws NoSuchElementException if no child has the layoutId it
                // searches for.
                val textPlaceable = measurables.first { it.layoutId == "badge" }
                    .measure(constraints.copy(minHeight = 0))
                val anchorPlaceable = measurables.first { it.layoutId == "anchor" }
                    .measure(constraints)
                // Both alignment values come from the anchor placeable, so the reported lines
                // follow the anchor, not the badge.
                val alignmentLineA = x0.c.a
                val offsetA = anchorPlaceable.B(alignmentLineA)
                val alignmentLineB = x0.c.b
                val offsetB = anchorPlaceable.B(alignmentLineB)
                return layout(
                    anchorPlaceable.a,
                    anchorPlaceable.b,
                    mapOf(alignmentLineA to offsetA, alignmentLineB to offsetB),
                    A_2(
                        textPlaceable,
                        this,
                        anchorPlaceable,
                        widthState as MutableFloatState,
                        heightState as MutableFloatState,
                        layout as MutableFloatState,
                        anchorState as MutableFloatState
                    )
                )
            }
        }
    }
}
