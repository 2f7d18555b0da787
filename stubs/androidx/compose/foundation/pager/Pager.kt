// Stand-in for Compose foundation's pager. With no viewport here, a pager whose pages fill it
// composes the current page, and one of fixed-size pages composes every page (each in a group keyed
// by its page); a scroll to a page makes it the current page at once.
package androidx.compose.foundation.pager

import androidx.compose.foundation.clicks
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface PagerScope

private object PagerScopeInstance : PagerScope

sealed interface PageSize {
    object Fill : PageSize
    data class Fixed(val pageSize: Dp) : PageSize
}

class PagerState(currentPage: Int, private val pageCountProvider: () -> Int) {
    private val current = mutableIntStateOf(currentPage)
    val currentPage: Int get() = current.intValue
    val pageCount: Int get() = pageCountProvider()

    suspend fun scrollToPage(page: Int) {
        current.intValue = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    }

    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

@Composable
fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState = remember { PagerState(initialPage, pageCount) }

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = a0_2(0f, 0f, 0f, 0f),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = Dp(0f),
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val pages = if (pageSize is PageSize.Fill) listOf(state.currentPage).filter { it < state.pageCount } else (0 until state.pageCount).toList()
    modifier.clicks { pages.forEach { page -> key(page) { PagerScopeInstance.pageContent(page) } } }
}
