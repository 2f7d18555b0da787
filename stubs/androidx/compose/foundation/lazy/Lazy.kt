// Stand-in for Compose foundation's lazy lists: LazyColumn and LazyRow run their content to collect
// the items, then compose every item (there is no viewport here, so all are "visible"), each with the
// item scope; the state reports them as its visible items.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clicks
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.lazy.layout.LazyInterval
import androidx.compose.foundation.lazy.layout.composeAllItems
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.named

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = named("fillParentMaxWidth", fraction)
    fun Modifier.animateItem(): Modifier = named("animateItem")

    companion object {
        /** Modifier.animateItem() of the scope, by its shrunk name. */
        @JvmStatic
        fun b(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItem() }
    }
}

private object ItemScope : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )

    /** A header that would stick to the top while its section scrolls; here it shows in place. */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)
}

private class ListContent : LazyListScope {
    val intervals = ArrayList<LazyInterval<LazyItemScope>>()
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        intervals.add(LazyInterval(1, key?.let { k -> { _: Int -> k } }, { contentType }, null) { content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        intervals.add(LazyInterval(count, key, contentType, null, itemContent))
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, { contentType(items[it]) }) { itemContent(items[it]) }

class LazyListItemInfo(val index: Int, val key: Any, val contentType: Any?) {
    /**
     * Always 0 in this stub, unlike Compose, where offset and size give the item's position along
     * the main axis and its size in pixels.
     */
    val offset: Int get() = 0
    val size: Int get() = 0
}

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>, val totalItemsCount: Int)

typealias LazyListState = x.A_2

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { x.A_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
private fun LazyList(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    val list = ListContent().apply(content)
    state.composed(list.intervals)
    modifier.clicks { composeAllItems(list.intervals, ItemScope) }
}

/**
 * In this stub, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
 * flingBehavior and userScrollEnabled are ignored, unlike Compose, which applies each of them.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = a0_2(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = LazyList(modifier, state, content)

/**
 * As with LazyColumn, this stub ignores every parameter except modifier, state and content, unlike
 * Compose.
 */
@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = a0_2(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = LazyList(modifier, state, content)
