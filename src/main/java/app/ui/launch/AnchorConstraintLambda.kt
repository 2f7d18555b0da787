/*
 * Builds a constraint lambda that links fields of an a1.a_2 to the a1.b_2 reference given at
 * construction or to constraints.b, with kind choosing the pattern and the margins. Kinds 0, 1, 3
 * and any other value link d to anchors.f with 10, 8, 8 and 6 dp. Kinds 2 and 4 instead link f to
 * anchors.d with 20 or 40 dp. Every kind links e and c to constraints.b's e and c, with 32 dp
 * margins only in kind 3. RestaurantItemContent uses kinds 0 and 1.
 */
package app.ui.launch

import androidx.compose.ui.unit.dp

class AnchorConstraintLambda(
    val anchors: a1.b_2,
    val kind: Int,
) : Function1<a1.a_2, Unit> {
    override fun invoke(constraints: a1.a_2) {
        when (kind) {
            0 -> {
                constraints.d.linkTo(anchors.f, (10).dp)
                constraints.e.linkTo(constraints.b.e)
                constraints.c.linkTo(constraints.b.c)
            }
            1 -> {
                constraints.d.linkTo(anchors.f, (8).dp)
                constraints.e.linkTo(constraints.b.e)
                constraints.c.linkTo(constraints.b.c)
            }
            2 -> {
                constraints.e.linkTo(constraints.b.e)
                constraints.c.linkTo(constraints.b.c)
                constraints.f.linkTo(anchors.d, (20).dp)
            }
            3 -> {
                constraints.d.linkTo(anchors.f, (8).dp)
                constraints.e.linkTo(constraints.b.e, (32).dp)
                constraints.c.linkTo(constraints.b.c, (32).dp)
            }
            4 -> {
                constraints.e.linkTo(constraints.b.e)
                constraints.c.linkTo(constraints.b.c)
                constraints.f.linkTo(anchors.d, (40).dp)
            }
            else -> {
                // Reached for any kind other than 0 to 4, negative values included.
                constraints.d.linkTo(anchors.f, (6).dp)
                constraints.e.linkTo(constraints.b.e)
                constraints.c.linkTo(constraints.b.c)
            }
        }
    }
}
