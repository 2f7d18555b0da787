// Stand-ins for ConstraintLayout for Compose as the merged b_2 names its parts (package constraints):
// the Measurer (a1.m_2; the density is not needed here), the layout scope (a1.h) and the inline
// constraint set (a1.j_2).
package constraints

import androidx.compose.ui.unit.Density

typealias LayoutMeasurer = a1.m_2

@Suppress("UNUSED_PARAMETER")
fun LayoutMeasurer(density: Density): a1.m_2 = a1.m_2()

typealias LayoutScope = a1.h

typealias InlineConstraintSet = a1.j_2
