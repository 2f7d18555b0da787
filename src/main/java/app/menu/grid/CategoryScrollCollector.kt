/*
 * Turns snapshots of the grid's visible items into category selections. NearestCategoryFlow reads
 * them together with the viewport height and the filtering and enabled flags. The resulting values
 * are passed to a ScrollSelector built from index and component.
 */
package app.menu.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.menu.selection.ScrollSelector
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collector for menu category scroll events
 */
class CategoryScrollCollector(
    private val gridState: LazyGridState,
    private val viewportHeight: Float,
    private val isFiltering: MutableState<Boolean>,
    private val enabled: State<Boolean>,
    private val index: Int,
    private val component: SinglePageMenuComponent
) {
    /**
     * The FlowPreview opt-in is needed because of debounce.
     */
    @OptIn(FlowPreview::class)
    suspend fun invoke() {
        // distinctUntilChanged runs first, so a repeated index does not restart the 100 ms
        // debounce. Only a value left unchanged for 100 ms reaches the selector. collect returns
        // only when this coroutine is cancelled.
        NearestCategoryFlow(
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo },
            viewportHeight,
            isFiltering,
            enabled
        )
            .distinctUntilChanged()
            .debounce(100L)
            .collect(ScrollSelector(index, component))
    }
}
