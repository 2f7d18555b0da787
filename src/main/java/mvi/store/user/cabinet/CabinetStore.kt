package mvi.store.user.cabinet

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's cabinet: whether someone is logged in and their profile. Stores that hold per-user
 * data reload on [CabinetLoggedInEffect] and clear on [CabinetLoggedOutEffect].
 */
interface CabinetStore {
    val state: StateFlow<State>
    val effects: SharedFlow<Effect>

    fun dispatch(intent: Intent)

    interface State
    interface Effect
    interface Intent
}

/** Runs [action] for every cabinet state, for as long as the caller's coroutine lives. */
suspend fun CabinetStore.collectStates(action: suspend (CabinetStore.State) -> Unit): Nothing =
    state.collect { action(it) }

object CabinetLoading : CabinetStore.State

/** No one is logged in. */
object CabinetEmpty : CabinetStore.State

object CabinetLoggedInEffect : CabinetStore.Effect

object CabinetLoggedOutEffect : CabinetStore.Effect
