package core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mvi.utils.store.LoadInProgress
import mvi.utils.store.Loaded
import mvi.utils.store.State
import mvi.utils.store.Store

/** A loaded store state under the name these stores use. */
typealias Success<T> = Loaded<T>

typealias Loading = LoadInProgress

/**
 * A store of [S] that starts loading: intents go to [handleIntent] (also as [send]), subclasses set
 * [mutableState] and emit into [mutableEffects].
 */
abstract class BaseStore<S : Any, I : Any, E : Any> : Store<S, I, E> {
    val mutableState = MutableStateFlow<State>(LoadInProgress)
    override val state: StateFlow<State> get() = mutableState

    protected val mutableEffects = MutableSharedFlow<E>(extraBufferCapacity = 16)
    override val effects: Flow<E> get() = mutableEffects

    override fun dispatch(intent: I) = handleIntent(intent)

    fun send(intent: I) = dispatch(intent)

    abstract fun handleIntent(intent: I)

    /** The loaded state, or null while loading or failed. */
    @Suppress("UNCHECKED_CAST")
    fun State.success(): Loaded<S>? = this as? Loaded<S>

    fun State.asSuccess(): Loaded<S>? = success()

    companion object {
        /** A scope for a store's work; a failing job does not cancel the others. */
        fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
