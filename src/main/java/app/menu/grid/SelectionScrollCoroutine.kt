/*
 * Handles ScrollMenuIndex events and ignores every other event. It works out the grid position of
 * the target category's anchor and hides the menu. It then animates the grid there, moves the
 * component to the matching page, and shows the menu again after 200 ms.
 */
package app.menu.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

import app.cart4.MenuData
import app.cart4.MenuEvent
import app.cart4.ScrollMenuIndex

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * Flow collector for selection-based scrolling
 */
class SelectionScrollCoroutine(
    private val menuVisible: MutableState<Boolean>,
    private val component: SinglePageMenuComponent,
    private val categories: MenuData,
    private val gridState: LazyGridState
) {
    suspend fun invoke(event: MenuEvent) {
        when(event){
            is ScrollMenuIndex -> {
                // An empty or out-of-range index returns before the menu is hidden.
                if (categories.categories.isEmpty() || event.index !in categories.categories.indices) return

                // Grid position of the category: anchor, header(s) and items of every category before it
                val position = categories.categories
                    .take(event.index)
                    .fold(0){ acc, category ->
                        val children = category.children
                        // Each earlier category counts 1 for its anchor. A plain category adds its
                        // header plus its items. Example: A with 3 items puts the next category's
                        // anchor at 1 + 1 + 3 = 5.
                        acc + 1 + if (children.isNullOrEmpty()) {
                            1 + category.items.size
                        } else {
                            // A category with subcategories counts one header per subcategory plus
                            // their items. The parent's own items are left out, as in
                            // CategoryGridBuilder.
                            children.size + children.sumOf { sub -> sub.items.size }
                        }
                    }

                menuVisible.value = false
                try {
                    // The inner catch swallows a cancelled scroll animation but rethrows if this
                    // coroutine itself was cancelled. This way, an interrupted animation still
                    // moves the component to the page.
                    try {
                        gridState.animateScrollToItem(position)
                    } catch (e: CancellationException) {
                        currentCoroutineContext().ensureActive()
                    }
                    component.scrollToPage(event.index)
                    delay(200)
                } finally {
                    // This runs in finally, so the menu becomes visible again even when scrolling
                    // fails or is cancelled.
                    menuVisible.value = true
                }
            }
            else -> {}
        }
    }
}
