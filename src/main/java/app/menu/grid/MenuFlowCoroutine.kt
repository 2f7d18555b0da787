package app.menu.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

import app.cart4.MenuData

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the component's pending events, handling only the latest one
 */
class MenuFlowCoroutine(
    private val menuVisible: MutableState<Boolean>,
    private val component: SinglePageMenuComponent,
    private val categories: MenuData,
    private val gridState: LazyGridState,
) {
    suspend fun invoke() {
        // A new event cancels the handler still running, including its scroll or delay. Each event
        // gets a fresh SelectionScrollCoroutine.
        component.pendingState.collectLatest { event ->
            SelectionScrollCoroutine(menuVisible, component, categories, gridState).invoke(event)
        }
    }
}
