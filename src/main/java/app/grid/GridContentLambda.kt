/*
 * Wraps one LazyVerticalGridContent call as a (Composer, Int) -> Unit function by storing every
 * argument, including the changed masks and the defaults mask, so the grid content can be composed
 * again from the stored values alone.
 */
package app.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class GridContentLambda(
    val columns: GridCellsSpec,
    val modifier: Modifier,
    val state: GridScrollState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val overscrollEffect: OverscrollEffect,
    val content: LazyGridScope.() -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit of changed is set before both masks go through updateChangedFlags, while
        // defaults is passed on as stored.
        LazyVerticalGridContent(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, updateChangedFlags(changed or 0b0001), updateChangedFlags(changed1), defaults)
    }
}
