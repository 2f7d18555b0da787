/*
 * Runs policy.e with the placement scope, the measurables and the placements map that
 * SelectionMeasurePolicy filled during a1.m_2.f in the same measure pass.
 */
package app.ui.launch

import androidx.compose.ui.layout.Measurable

class MeasureResultLambda(
    val policy: a1.m_2,
    val measurables: List<Measurable>,
    val placements: LinkedHashMap<Any, Any>,
    val kind: Int,
) : Function1<x0.N_2, Unit> {
    override fun invoke(placementScope: x0.N_2) {
        policy.e(placementScope, measurables, placements)
    }
}
