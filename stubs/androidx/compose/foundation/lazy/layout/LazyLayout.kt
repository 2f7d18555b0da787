// Stand-in for Compose foundation's lazy layout API: the item provider and interval types that lazy
// lists and grids (and the code's own grid) are written against, and the intervals a lazy scope
// collects. Nothing measures here, so a lazy layout composes every item, in order, each in a group
// keyed by its key.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

interface LazyLayoutItemProvider {
    val itemCount: Int

    @Composable
    fun Item(index: Int, key: Any)

    fun getContentType(index: Int): Any? = null
    fun getKey(index: Int): Any = index
    fun getIndex(key: Any): Int = -1

    /** getKey by its shrunk name. */
    fun e(index: Int): Any = getKey(index)
}

interface LazyLayoutKeyIndexMap {
    fun getIndex(key: Any): Int
    fun getKey(index: Int): Any?
}

abstract class LazyLayoutIntervalContent<Interval : LazyLayoutIntervalContent.Interval> {
    interface Interval {
        val key: ((index: Int) -> Any)? get() = null
        val type: ((index: Int) -> Any?) get() = { null }
    }
}

interface LazyLayoutMeasureScope : MeasureScope {
    fun measure(index: Int, constraints: androidx.compose.ui.unit.Constraints): List<Placeable>
}

/** One interval of a lazy list or grid: count items made by content, with their keys and types. */
class LazyInterval<S>(
    val count: Int,
    override val key: ((Int) -> Any)?,
    override val type: (Int) -> Any?,
    val span: Any?,
    val content: S.(Int) -> Unit,
) : LazyLayoutIntervalContent.Interval

/** Composes every item of the intervals from [from] on with the item scope, in order, keyed like Compose's default keys. */
@Composable
fun <S> composeAllItems(intervals: List<LazyInterval<S>>, scope: S, from: Int = 0) {
    var index = 0
    for (interval in intervals) {
        for (local in 0 until interval.count) {
            if (index >= from) key(interval.key?.invoke(local) ?: DefaultLazyKey(index)) { interval.content(scope, local) }
            index++
        }
    }
}

/** The key of an item that was given none: its index. */
data class DefaultLazyKey(val index: Int)
