package store

import Td.W_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import mvi.utils.store.LoadInProgress
import mvi.utils.store.State

/**
 * The base of the Java terminal stores: a state that starts loading ([mutableState]), intents handed
 * to [handleIntent], and [update] to change the state. They send no effects.
 */
abstract class BaseStore {
    @JvmField
    val mutableState: W_2<State> = W_2(MutableStateFlow(LoadInProgress))

    val state: StateFlow<State> get() = mutableState

    val effects: Flow<Unit> get() = emptyFlow()

    abstract fun handleIntent(obj: Any?)

    fun update(reducer: (State) -> State) = mutableState.update(reducer)
}
