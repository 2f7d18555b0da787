/*
 * Computes the grid's column widths and their x positions from the measure constraints and the
 * config's cells and arrangement, then keeps the result until the inputs change.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Cache implementation for [LazyGridSlotsProvider]. Wraps a [GridSlotsConfig] and only recomputes
 * the slots when the measure constraints or the density change.
 */
internal class GridSlotsCache(
    private val slotsConfig: GridSlotsConfig
) : LazyGridSlotsProvider {

    private var cachedConstraints: Constraints = Constraints()
    private var density: Float = 0f
    private var cachedSlots: LazyGridSlots? = null

    override fun LazyLayoutMeasureScope.invoke(
        constraints: Constraints
    ): LazyGridSlots {
        // Inside this extension, the unqualified density is the measure scope's density, and it is
        // compared with the value stored in the cache.
        if (cachedSlots == null ||
            constraints != cachedConstraints ||
            this@GridSlotsCache.density != density
        ) {
            cachedConstraints = constraints
            this@GridSlotsCache.density = density

            slotsConfig.let { cfg ->
                if (constraints.maxWidth == Constraints.Infinity) {
                    warnWidthBound("LazyVerticalGrid's width should be bound by parent.")
                }
                val size = constraints.maxWidth
                val arrangementSpacingValue = cfg.arrangement.spacing.roundToPx()
                // Spacing is rounded to whole pixels before the column widths are computed.
                val outSlots = cfg.cells.calculate(size, arrangementSpacingValue).toIntArray()
                val outPositions = IntArray(outSlots.size)
                with(cfg.arrangement) {
                    // Positions are always laid out left to right, whatever the actual layout
                    // direction is.
                    arrange(size, outSlots, LayoutDirection.Ltr, outPositions)
                }
                LazyGridSlots(outSlots, outPositions)
            }.also {
                cachedSlots = it
            }
        }
        // This is non-null here because the branch above sets it on the first call.
        return cachedSlots!!
    }
}
