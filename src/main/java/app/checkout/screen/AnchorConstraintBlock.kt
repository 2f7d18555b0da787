/*
 * Supplies a ConstrainScope block that anchors a layout to its parent: mode 0 links all four
 * edges, which centres it both ways, while any other mode links only bottom, start and end,
 * leaving it at the bottom and centred horizontally.
 */
package app.checkout.screen

import androidx.constraintlayout.compose.ConstrainScope

internal class AnchorConstraintBlock(private val mode: Int) : (ConstrainScope) -> Unit {

    companion object {
        val horizontalFirst = AnchorConstraintBlock(0)
        val verticalFirst = AnchorConstraintBlock(1)
    }

    override fun invoke(block: ConstrainScope) {
        when (mode) {
            0 -> with(block) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }

            else -> with(block) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            }
        }
    }
}
