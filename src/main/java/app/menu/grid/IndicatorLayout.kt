/*
 * Lays measured items out left to right, records each one's offset and width in Dp, and
 * subcomposes the indicator content with that list. ScrollController is shared across layout
 * passes. Its lastIndex holds the last handled selection, so a scroll is only considered when
 * selectedIndex changes. The scroll itself runs later, as a ScrollToItemCoroutine launched on the
 * controller's coroutine scope.
 */
package app.menu.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import kotlinx.coroutines.launch
import x0.N_2
import x0.O_2

class IndicatorLayout(
    val items: ArrayList<O_2>,
    val measureScope: SubcomposeMeasureScope,
    val scrollController: ScrollController,
    val selectedIndex: Int,
    val indicatorContent: @Composable (List<ScrollOffsetPair>) -> Unit,
    val halfViewportDp: Int,
    val measureResult: Int,
) : (N_2) -> Unit {

    override operator fun invoke(layoutScope: N_2) {
        // Place each item at its offset in list space and collect (offset, width) in Dp.
        val offsetPairs = ArrayList<ScrollOffsetPair>()
        // Running sum of item widths (item.a): widths of 100, 80 and 120 px place items at 0, 100
        // and 180.
        var previousItemStart = 0
        for (item in items) {
            N_2.g(layoutScope, item, previousItemStart, 0)
            offsetPairs += ScrollOffsetPair(
                offsetDp = with(measureScope) { previousItemStart.toDp() },
                widthDp = with(measureScope) { item.a.toDp() },
            )
            previousItemStart += item.a
        }
        // Compose the indicator and place it at the origin with fixed constraints.
        val measurables = measureScope.subcompose(TabRowSlot.Indicator) {
            indicatorContent(offsetPairs)
        }
        measurables.forEach { measurable ->
            val horizontalInset = halfViewportDp
            val verticalInset = measureResult
            if (!(horizontalInset >= 0 && verticalInset >= 0)) {
                U0.h.a("width and height must be >= 0")
            }
            // halfViewportDp and measureResult are each passed as both bounds of their pair, so
            // every measurable gets the same constraints and is placed at 0, 0.
            val constraints = U0.b_2.h(
                horizontalInset,
                horizontalInset,
                verticalInset,
                verticalInset,
            )
            val placeable = measurable.measure(constraints)
            N_2.g(layoutScope, placeable, 0, 0)
        }

        // Scroll the selected item toward the center only when the selection changes.
        val lastSelected = scrollController.lastIndex
        if (lastSelected == null || lastSelected != selectedIndex) {
            scrollController.lastIndex = selectedIndex
            // An index outside the list skips scrolling, but lastIndex is already updated, so the
            // scroll is not retried until the selection changes.
            val targetItem = offsetPairs.getOrNull(selectedIndex)
            if (targetItem != null) {
                val lastItem = offsetPairs.last()
                with(measureScope) {
                    val totalWidthPx = (lastItem.offsetDp + lastItem.widthDp).roundToPx()
                    val scrollState = scrollController.scrollState
                    // Worked example: a total width of 1000 px and a scrollState.d.e() of 400 give
                    // a viewport of 600. A 100 px item at 500 then gets a centerOffset of 300 - 50
                    // = 250 and a raw start of 250, and scrollDistancePx works out to 400, which
                    // equals d.e() by construction.
                    val viewportWidthPx = totalWidthPx - scrollState.d.e()
                    val centerOffset = viewportWidthPx / 2 - targetItem.widthDp.roundToPx() / 2
                    val targetItemOffsetPxFromStart = targetItem.offsetDp.roundToPx() - centerOffset
                    val scrollDistancePx = totalWidthPx - viewportWidthPx
                    val targetStartOffsetInPx = N5.c.z(
                        targetItemOffsetPxFromStart,
                        0,
                        if (scrollDistancePx < 0) 0 else scrollDistancePx,
                    )
                    // No coroutine is launched when scrollState.a.e() already equals the target.
                    if (scrollState.a.e() != targetStartOffsetInPx) {
                        scrollController.coroutineScope.launch(
                            block = ScrollToItemCoroutine(
                                scrollController,
                                targetStartOffsetInPx,
                            ),
                        )
                    }
                }
            }
        }
    }
}
