package basestore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import mvi.utils.store.LoadFailed
import mvi.utils.store.LoadInProgress
import mvi.utils.store.Loaded
import mvi.utils.store.State

/** A failed store state under the name the form stores use. */
typealias ErrorState = LoadFailed

/** A form store's loaded data: the form ([data], null until first changed) and what the screen needs beside it ([props]). */
data class StoreData<out T>(val data: T, val props: Any?)

/** The store's [StoreData], the form defaulting to [default]; null while loading or failed. */
@Suppress("UNCHECKED_CAST")
fun <T> State.dataOrNull(default: () -> T): StoreData<T>? =
    ((this as? Loaded<*>)?.data as? StoreData<T?>)?.let { StoreData(it.data ?: default(), it.props) }

/** The state with its form changed by [transform]; a loading or failed state is kept. */
fun <T> State.mapData(default: () -> T, transform: (T) -> T): State =
    dataOrNull(default)?.let { Loaded(it.copy(data = transform(it.data))) } ?: this

/**
 * A store of one form: it starts loading, [setProps] makes it ready, [reduce] changes its state and
 * [sendEffect] sends its one-off effects (subclasses send only their own effect type).
 */
abstract class BaseStore {
    protected val mutableState = MutableStateFlow<State>(LoadInProgress)
    val state: StateFlow<State> get() = mutableState
    val stateFlow: StateFlow<State> get() = mutableState

    private val mutableEffects = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @Suppress("UNCHECKED_CAST")
    val effects: Flow<Nothing> get() = mutableEffects as Flow<Nothing>

    protected fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Makes the store ready with [props]; a form already there is kept. */
    protected fun setProps(props: () -> Any) = mutableState.update {
        Loaded(StoreData(((it as? Loaded<*>)?.data as? StoreData<*>)?.data, props()))
    }

    protected fun reduce(reducer: (State) -> State) = mutableState.update(reducer)

    protected suspend fun sendEffect(effect: Any) = mutableEffects.emit(effect)
}
