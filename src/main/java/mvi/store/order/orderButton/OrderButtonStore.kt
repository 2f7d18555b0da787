/*
 * Declares a store that exposes untyped mutable state and handles ComponentScope intents.
 */
package mvi.store.order.orderButton

import kotlinx.coroutines.flow.MutableStateFlow
import scope.ComponentScope

interface OrderButtonStore {

    val state: MutableStateFlow<*>
    fun processIntent(intent: ComponentScope)
}
