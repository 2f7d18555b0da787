/*
 * Launched by IndicatorLayout, it calls N0_2.a with the distance from scrollState.a.e() to
 * targetStartOffsetInPx and a spec from q.e_2.i.
 */
package app.menu.grid

import kotlinx.coroutines.CoroutineScope
import t.N0_2

class ScrollToItemCoroutine(
    val controller: ScrollController,
    val targetStartOffsetInPx: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val scrollState = controller.scrollState
        val animationSpec = q.e_2.i<Float>(250, 0, q.v_2.a, 2)
        // A current offset of 100 and a target of 250 give a delta of 150, read when the coroutine
        // starts rather than when it was launched.
        val currentOffset = scrollState.a.e()
        N0_2.a(
            scrollState,
            targetStartOffsetInPx - currentOffset,
            animationSpec,
        )
    }
}
