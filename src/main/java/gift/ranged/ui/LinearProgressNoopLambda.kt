/*
 * Draws nothing, so the progress bars show no stop indicator.
 */
package gift.ranged.ui

import androidx.compose.ui.graphics.drawscope.DrawScope

internal object LinearProgressNoopLambda : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) = Unit
}
