// Stand-in for Compose foundation's lazy grid API: LazyVerticalGrid (its content's items composed in
// order, as LazyColumn's are), the scope that grid content adds its items to, the item and span scopes, the state with its layout info, and the item provider and slots types the
// code's own grid is written against. No grid is measured here.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.clicks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyInterval
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.composeAllItems
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Immutable
data class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope {
    val maxCurrentLineSpan: Int
    val maxLineSpan: Int

    /** maxLineSpan under its shrunk getter name (a span over the whole line). */
    fun a(): Int = maxLineSpan
}

interface LazyGridItemScope

interface LazyGridScope {
    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
        contentType: Any? = null,
        content: @Composable LazyGridItemScope.() -> Unit,
    )

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline span: (LazyGridItemSpanScope.(item: T) -> GridItemSpan)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(
    items.size,
    key?.let { k -> { i: Int -> k(items[i]) } },
    span?.let { s -> { i: Int -> s(items[i]) } },
    { contentType(items[it]) },
) { itemContent(items[it]) }

interface LazyGridItemInfo {
    val index: Int
    val key: Any
    val offset: IntOffset
    val row: Int
    val column: Int
    val size: IntSize
    val contentType: Any?

    /** The offset, packed (x in the high 32 bits), by its shrunk name. */
    fun l(): Long = (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
}

interface LazyGridLayoutInfo {
    val visibleItemsInfo: List<LazyGridItemInfo>
    val viewportStartOffset: Int
    val viewportEndOffset: Int
    val totalItemsCount: Int
    val orientation: Orientation
    val beforeContentPadding: Int
    val afterContentPadding: Int
    val mainAxisItemSpacing: Int
}

private object EmptyLayoutInfo : LazyGridLayoutInfo {
    override val visibleItemsInfo = emptyList<LazyGridItemInfo>()
    override val viewportStartOffset = 0
    override val viewportEndOffset = 0
    override val totalItemsCount = 0
    override val orientation = Orientation.Vertical
    override val beforeContentPadding = 0
    override val afterContentPadding = 0
    override val mainAxisItemSpacing = 0
}

/** A lazy grid's state: the first visible item is where a scroll to an item put it. */
class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    private val info = mutableStateOf<LazyGridLayoutInfo>(EmptyLayoutInfo)
    private val scrollable = DefaultScrollableState { 0f }
    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val layoutInfo: LazyGridLayoutInfo get() = info.value

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    override fun dispatchRawDelta(delta: Float) = scrollable.dispatchRawDelta(delta)
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scrollable.scroll(scrollPriority, block)
    override val isScrollInProgress get() = scrollable.isScrollInProgress

    // The parts a lazy grid's layout reads from its state, by their shrunk names (app.ui.util.LazyGridContent):
    // the remeasurement and awaiting-layout modifiers (k, l, m.k), the beyond-bounds info (n), the
    // interaction source (f) and the prefetch state (o). Nothing is measured or prefetched here.
    val k: Modifier get() = Modifier
    val l: Modifier get() = Modifier
    val m: LazyGridLayoutModifiers = LazyGridLayoutModifiers()
    val n: Any? get() = null
    val f: Any? get() = null
    val o: Any? get() = null
}

/** A lazy grid state's placement-awaiting modifier (shrunk m.k). */
class LazyGridLayoutModifiers(val k: Modifier = Modifier)

/** A grid's item provider: its keys, headers and span layout. */
interface LazyGridItemProvider : LazyLayoutItemProvider {
    val keyIndexMap: LazyLayoutKeyIndexMap
    val headerIndexes: Any
    val spanLayoutProvider: Any
}

/** Gives the grid's slots (cell sizes and positions) for the constraints it is measured with. */
fun interface LazyGridSlotsProvider {
    fun LazyLayoutMeasureScope.invoke(constraints: Constraints): Any
}

/** A grid's columns: a fixed count of them. */
interface GridCells {
    class Fixed(val count: Int) : GridCells
}

@Composable
fun rememberLazyGridState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState =
    remember { LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

internal object GridItemScope : LazyGridItemScope

internal class GridContent : LazyGridScope {
    val intervals = ArrayList<LazyInterval<LazyGridItemScope>>()
    override fun item(key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?, content: LazyGridItemScope.() -> Unit) {
        intervals.add(LazyInterval(1, key?.let { k -> { _: Int -> k } }, { contentType }, span) { content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: LazyGridItemScope.(Int) -> Unit) {
        intervals.add(LazyInterval(count, key, contentType, span, itemContent))
    }
}

/** The grid's items in order from the state's first visible item (those before it are scrolled off); no cell is measured or placed. */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = null,
    content: LazyGridScope.() -> Unit,
) {
    val grid = GridContent().apply(content)
    val from = state.firstVisibleItemIndex
    modifier.clicks { composeAllItems(grid.intervals, GridItemScope, from) }
}
