package mvi.utils.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A store's load state: loading, loaded with data, or failed with a message. */
sealed interface State

object LoadInProgress : State {
    override fun toString(): String = "Loading"
}

data class Loaded<out T>(val data: T) : State {
    val value: T get() = data
}

data class LoadFailed(val message: String?) : State

/**
 * A store loading data of type [S]: its [state], one-off [effects], and the intents it takes
 * through [dispatch].
 */
interface Store<S : Any, I : Any, E : Any> {
    val state: StateFlow<State>
    val effects: Flow<E>

    fun dispatch(intent: I)

    /** [dispatch] under the name the components use. */
    fun accept(intent: I) = dispatch(intent)
}
