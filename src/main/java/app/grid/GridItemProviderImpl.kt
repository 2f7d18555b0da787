/*
 * Adapts a LazyGridItemSource to LazyGridItemProvider: counts, headers and span layout come from
 * the source, keys come from the key index map, and each item is composed inside LazyGridItem with
 * the scroll state's pinned items.
 */
package app.grid

import androidx.collection.IntList
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.Composable

internal class GridItemProviderImpl(
    private val state: GridScrollState,
    private val itemSource: LazyGridItemSource,
    keyIndexMap: LazyLayoutKeyIndexMap
) : LazyGridItemProvider {
    override val itemCount: Int
        get() = itemSource.intervals.size

    override val keyIndexMap: LazyLayoutKeyIndexMap = keyIndexMap

    override val headerIndexes: IntList
        get() = itemSource.headerIndexes

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    /**
     * Indices with no entry in the map fall back to the source's default key.
     */
    override fun getKey(index: Int): Any =
        keyIndexMap.getKey(index) ?: itemSource.getDefaultKey(index)

    override fun getContentType(index: Int): Any? {
        val interval = itemSource.intervals[index]
        // The type function takes a position inside its interval. For example, index 13 in an
        // interval starting at 10 gives localIndex 3.
        val localIndex = index - interval.startIndex
        return interval.value.type.invoke(localIndex)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        LazyGridItem(key, index, state.pinnedItems) {
            GridItemContent(index)
        }
    }

    /**
     * Only itemSource is compared, so two providers with different state or keyIndexMap are equal
     * when they share a source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridItemProviderImpl) return false

        return itemSource == other.itemSource
    }

    override fun hashCode(): Int = itemSource.hashCode()

    override val spanLayoutProvider: LazyGridSpanLayoutProvider
        get() = itemSource.spanLayoutProvider
}
