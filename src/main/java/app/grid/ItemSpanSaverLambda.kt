/*
 * Shared lambdas: ITEM_SPAN gives every item a span of one cell, and SAVER saves a scroll state as
 * its first visible index followed by that item's scroll offset.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.saveable.SaverScope

internal object ItemSpanSaverLambda {
    val ITEM_SPAN: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
    val SAVER: SaverScope.(GridScrollState) -> List<Int> = {
        listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset)
    }
}
