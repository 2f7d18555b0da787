/*
 * Wraps one LazyGridContent call as a (Composer, Int) -> Unit function by holding the modifier,
 * scroll state, slots provider, padding, arrangements, scrolling options, content builder and
 * changed masks, so the call can be made again later with the same values.
 */
package app.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class GridContentWrapper(
    val modifier: Modifier,
    val state: GridScrollState,
    val slots: LazyGridSlotsProvider,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val overscrollEffect: OverscrollEffect,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val content: LazyGridScope.() -> Unit,
    val changed: Int,
    val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are passed in the order LazyGridContent takes them. The lowest bit of changed
        // is set, and both masks go through updateChangedFlags.
        LazyGridContent(
            modifier, state, slots, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, composer, updateChangedFlags(changed or 0b0001), updateChangedFlags(changed1)
        )
    }
}
