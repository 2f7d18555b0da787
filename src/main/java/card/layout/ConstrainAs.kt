/*
 * Implements the constraint-block function type, so an instance can be passed straight to
 * constrainAs. The mode selects between two placements. The bias value is always applied as a link
 * margin.
 */
package card.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstrainAs(
    val mode: Int,
    val bias: Dp
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        when(mode) {
            // Pinned to all four parent edges with bias as the bottom margin, so the item centers
            // in the space above that margin.
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                scope.start.linkTo(scope.parent.start)
                scope.bottom.linkTo(scope.parent.bottom, bias)
            } else -> {
            // Any other mode places the item 200 dp below the parent top, with bias as its start
            // and end margins and no bottom link.
            scope.top.linkTo(
                scope.parent.top,
                200.dp
            )
            scope.end.linkTo(scope.parent.end, bias)
            scope.start.linkTo(scope.parent.start, bias)
        }
        }
    }
}
