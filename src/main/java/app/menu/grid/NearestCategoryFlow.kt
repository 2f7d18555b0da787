package app.menu.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The index of the group nearest the viewport's centre for each layout of [visibleItems] (NearestCategoryCollector). */
fun NearestCategoryFlow(
    visibleItems: Flow<List<LazyGridItemInfo>>,
    viewportHeight: Float,
    isFiltering: MutableState<Boolean>,
    enabled: State<Boolean>,
): Flow<Int?> = flow {
    visibleItems.collect(NearestCategoryCollector(this, viewportHeight, isFiltering, enabled))
}
