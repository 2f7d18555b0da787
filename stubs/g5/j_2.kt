// Stand-in for Compose foundation's lazy grid item provider (shrunk g5.j_2): j_2(kind, intervalContent,
// state) derives the provider of the intervals' items: each item, in order, with its key and content.
package g5

import androidx.compose.foundation.lazy.grid.GridContent
import androidx.compose.foundation.lazy.grid.GridItemScope
import androidx.compose.foundation.lazy.layout.DefaultLazyKey
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Compose's grid provider is made from the kind and state too; this stub ignores both and reads
 * only the intervals.
 */
class j_2(@Suppress("unused") private val kind: Int, private val intervals: State<*>, @Suppress("unused") private val state: Any?) : () -> Any? {
    override fun invoke(): Any? = GridItems(intervals.value as GridContent)
}

/**
 * getIndex and getContentType keep the interface defaults, -1 and null, whereas Compose's grid
 * provider looks up a key's index and each interval's content type.
 */
private class GridItems(private val content: GridContent) : LazyLayoutItemProvider {
    override val itemCount: Int get() = content.intervals.sumOf { it.count }

    private fun <R> at(index: Int, block: (androidx.compose.foundation.lazy.layout.LazyInterval<androidx.compose.foundation.lazy.grid.LazyGridItemScope>, Int) -> R): R {
        var start = 0
        for (interval in content.intervals) {
            if (index < start + interval.count) return block(interval, index - start)
            start += interval.count
        }
        throw IndexOutOfBoundsException("$index of $itemCount")
    }

    @Composable
    override fun Item(index: Int, key: Any) = at(index) { interval, local -> interval.content(GridItemScope, local) }

    override fun getKey(index: Int): Any = at(index) { interval, local -> interval.key?.invoke(local) ?: DefaultLazyKey(index) }
}
