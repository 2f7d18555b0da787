package app.menu.grid

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

import app.cart4.MenuData
import app.cart4.MenuEvent

import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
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

/** The scroll requests that the component's pending slot carries, one by one as they come. */
internal val SinglePageMenuComponent.pendingState: Flow<MenuEvent>
    get() = callbackFlow {
        val cancellation = getPendingState().subscribe { slot -> slot.child?.instance?.let { trySend(it) } }
        awaitClose { cancellation.cancel() }
    }
