package storebase

import mvi.utils.store.State
import mvi.utils.store.Store
import mvi.utils.store.LoadInProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/** A [Store] that starts loading; subclasses set [state] and emit into [mutableEffects]. */
abstract class BaseStore<S : Any, I : Any, E : Any> : Store<S, I, E> {
    override val state = MutableStateFlow<State>(LoadInProgress)

    protected val mutableEffects = MutableSharedFlow<E>(extraBufferCapacity = 16)
    override val effects: SharedFlow<E> = mutableEffects

    /** A scope for the store's work; a failing job does not cancel the others. */
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

typealias Loading = mvi.utils.store.LoadInProgress
typealias Loaded<T> = mvi.utils.store.Loaded<T>
typealias Error = mvi.utils.store.LoadFailed
