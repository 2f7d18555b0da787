// Stand-in for Compose foundation's lazy list shrunk names (shrunk package x): A_2 LazyListState (the
// first visible item is where a scroll to an item put it; every item is composed, so all are in its
// layout info), D_2.a rememberLazyListState, d.a LazyColumn in its compiled form.
package x

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a0_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyInterval
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A lazy list's state: the first visible item is where a scroll to an item put it. */
class A_2(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)
    private val info = mutableStateOf(LazyListLayoutInfo(emptyList(), 0))
    private val scrollable = DefaultScrollableState { 0f }
    val firstVisibleItemIndex: Int get() = index.intValue

    /** firstVisibleItemIndex by its shrunk name. */
    fun h(): Int = firstVisibleItemIndex
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    val layoutInfo: LazyListLayoutInfo get() = info.value

    fun composed(intervals: List<LazyInterval<*>>) {
        var i = 0
        val items = intervals.flatMap { interval ->
            (0 until interval.count).map { local -> LazyListItemInfo(i, interval.key?.invoke(local) ?: i, interval.type(local)).also { i++ } }
        }
        if (items.map { it.key } != info.value.visibleItemsInfo.map { it.key }) info.value = LazyListLayoutInfo(items, items.size)
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index.coerceAtLeast(0)
        offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    override fun dispatchRawDelta(delta: Float) = scrollable.dispatchRawDelta(delta)
    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scrollable.scroll(scrollPriority, block)
    override val isScrollInProgress get() = scrollable.isScrollInProgress
}


object D_2 {
    @JvmStatic
    fun a(composer: Composer): A_2 = rememberLazyListState()
}

object d {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) with its default mask. */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: A_2?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<LazyListScope, *>, composer: Composer, changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val reverse = given(3) && reverseLayout
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: a0_2(0f, 0f, 0f, 0f), reverse,
            verticalArrangement ?: if (!reverse) Arrangement.Top else Arrangement.Bottom, horizontalAlignment ?: Alignment.Start,
            flingBehavior, !given(7) || userScrollEnabled,
        ) { content.invoke(this) }
    }
}
