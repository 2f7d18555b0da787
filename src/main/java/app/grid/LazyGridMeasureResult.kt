/*
 * Holds the outcome of one lazy grid measure pass and answers LazyGridLayoutInfo queries from it,
 * while size and placement come from the wrapped MeasureResult. scrolledBy applies a small scroll
 * without a new measure. It checks whether a shift is possible, moves the visible non-full-span
 * items (and optionally their placeables) along the main axis, and returns a new result around the
 * same list. The items are mutated in place, so the old and new results share the same offsets.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastForEach
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import layout.Direction

internal class LazyGridMeasureResult(
    val layout: GridMeasureConfig?,
    val firstItemIndex: Int,
    val canScrollBackward: Boolean,
    val consumedScroll: Float,
    val measureResult: MeasureResult,
    val mainAxisSpacing: Float,
    // When set, the result can't be shifted without a new measure pass
    val remeasureNeeded: Boolean,
    val coroutineScope: CoroutineScope,
    val density: Density,
    val slotsPerLine: Int,
    val placementFunction: Placeable.PlacementScope.() -> Unit,
    override val visibleItemsInfo: List<GridMeasuredItem>,
    override val viewportStartOffset: Int,
    override val viewportEndOffset: Int,
    override val totalItemsCount: Int,
    val reverse: Boolean,
    override val orientation: Direction,
    override val afterContentPadding: Int,
    override val mainAxisItemSpacing: Int
) : LazyGridLayoutInfo, MeasureResult by measureResult {

    /**
     * Example: a viewportStartOffset of -16 gives a padding of 16.
     */
    override val beforeContentPadding: Int
        get() = -viewportStartOffset

    /**
     * Returns null whenever the shift can't be done in place. On success it returns a copy whose
     * firstItemIndex is lowered by delta and whose consumedScroll is delta.
     */
    fun scrolledBy(delta: Int, updateChildren: Boolean): LazyGridMeasureResult? {
        // The new index, firstItemIndex - delta, must lie in 0 until itemCount. With
        // firstItemIndex 3, a delta of 2 gives 1 and passes, while a delta of 5 gives -2 and
        // returns null.
        if (remeasureNeeded ||
            visibleItemsInfo.isEmpty() ||
            layout == null ||
            firstItemIndex - delta >= layout.itemCount ||
            firstItemIndex - delta < 0
        ) {
            return null
        }

        val firstItem = visibleItemsInfo.first()
        val lastItem = visibleItemsInfo.last()

        // A full-span item at either end blocks the shift, because the loop below never moves
        // full-span items.
        if (firstItem.isFullSpan || lastItem.isFullSpan) {
            return null
        }

        // the shift must not move the first or last item past a viewport edge
        val canApply = if (delta < 0) {
            // Example: the first item at 0 with size 100 and a start of 0 leaves 100, and the last
            // item at 900 with size 100 and an end of 1000 leaves 0. Since 0 is not greater than
            // 10, a delta of -10 is refused.
            minOf(
                AppUtils.getMainAxisOffset(firstItem, orientation) + firstItem.size - viewportStartOffset,
                AppUtils.getMainAxisOffset(lastItem, orientation) + lastItem.size - viewportEndOffset
            ) > -delta
        } else {
            // Example: the first item at -50 against a start of 0 gives 50, and the last item at
            // 950 against an end of 1000 gives 50. Since 50 > 20, a delta of 20 is applied.
            minOf(
                viewportStartOffset - AppUtils.getMainAxisOffset(firstItem, orientation),
                viewportEndOffset - AppUtils.getMainAxisOffset(lastItem, orientation)
            ) > delta
        }

        if (!canApply) {
            return null
        }

        visibleItemsInfo.fastForEach { item ->
            if (!item.isFullSpan) {
                // along the main axis: down a vertical grid, across a horizontal one
                item.offset = if (orientation == Direction.VERT) IntOffset(item.offset.x, item.offset.y + delta)
                else IntOffset(item.offset.x + delta, item.offset.y)
                // also shift the placeables of the item
                if (updateChildren) {
                    // Placeables are looked up by index and lane, and any null is skipped.
                    for (index in 0 until item.placeables.size) {
                        val placeable = item.placeableProvider
                            .placeableAt(index, item.lane)
                        if (placeable != null) {
                            placeable.offset = if (orientation == Direction.VERT) IntOffset(placeable.offset.x, placeable.offset.y + delta)
                            else IntOffset(placeable.offset.x + delta, placeable.offset.y)
                        }
                    }
                }
            }
        }
        // canScrollBackward becomes true once a positive delta is applied and otherwise keeps its
        // old value.
        return LazyGridMeasureResult(
            layout = layout,
            firstItemIndex = firstItemIndex - delta,
            canScrollBackward = canScrollBackward ||
                    delta > 0,
            consumedScroll = delta.toFloat(),
            measureResult = measureResult,
            mainAxisSpacing = mainAxisSpacing,
            remeasureNeeded = remeasureNeeded,
            coroutineScope = coroutineScope,
            density = density,
            slotsPerLine = slotsPerLine,
            placementFunction = placementFunction,
            visibleItemsInfo = visibleItemsInfo,
            viewportStartOffset = viewportStartOffset,
            viewportEndOffset = viewportEndOffset,
            totalItemsCount = totalItemsCount,
            reverse = reverse,
            orientation = orientation,
            afterContentPadding = afterContentPadding,
            mainAxisItemSpacing = mainAxisItemSpacing
        )
    }

    override val width: Int
        get() = measureResult.width
    override val height: Int
        get() = measureResult.height
    /**
     * Built from the delegated width and height, so it always matches them.
     */
    override val viewportSize: IntSize
        get() = IntSize(height = height, width = width)
}
