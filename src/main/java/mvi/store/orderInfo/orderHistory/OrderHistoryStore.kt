/*
 * Order-history store contract: a single load intent, and a state flow that callers can also
 * write.
 */
package mvi.store.orderInfo.orderHistory

import kotlinx.coroutines.flow.MutableStateFlow

sealed interface OrderHistoryStore {

    fun dispatch(intent: LoadOrderHistoryIntent)

    val state: MutableStateFlow<State>

    sealed interface Intent

    sealed interface State
}
