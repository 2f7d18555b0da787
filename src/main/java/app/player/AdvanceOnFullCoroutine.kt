/*
 * Once progress reaches 1, scrolls the pager one page forward, or calls onLastPage when already on
 * the last page.
 */
package app.player

import androidx.compose.foundation.pager.PagerState

private suspend fun advanceOnFull(
    progress: Float,
    pagerState: PagerState,
    pageCount: Int,
    onLastPage: () -> Unit,
) {
    if (progress >= 1f) {
        if (pagerState.currentPage < pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            onLastPage()
        }
    }
}
