/*
 * Links e, c and d to the same fields of constraints.b, and f to b.f with 100 dp; it captures
 * nothing, so RestaurantItemContent stores one shared instance.
 */
package app.ui.launch

import androidx.compose.ui.unit.dp

object DefaultConstraintLambda : Function1<a1.a_2, Unit> {
    override fun invoke(constraints: a1.a_2) {
        constraints.e.linkTo(constraints.b.e)
        constraints.c.linkTo(constraints.b.c)
        constraints.f.linkTo(constraints.b.f, (100).dp)
        constraints.d.linkTo(constraints.b.d)
    }
}
