package mvi.store.user.cabinet

import app.auth2.AuthState
import app.auth2.Authorized
import app.auth2.ErrorAuthState
import app.auth2.LoadingAuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's cabinet: whether someone is logged in and their profile ([AuthState]). Stores that
 * hold per-user data reload on [CabinetLoggedInEffect] and clear on [CabinetLoggedOutEffect].
 */
interface CabinetStore {
    val state: StateFlow<AuthState>

    /** [state] under the name the per-user stores read. */
    val authState: StateFlow<AuthState> get() = state

    val effects: SharedFlow<Effect>

    /** [effects] under the name the dishes store's loaders read. */
    fun alertChannel(): SharedFlow<Effect> = effects

    fun dispatch(intent: Intent)

    fun accept(intent: Intent) = dispatch(intent)

    operator fun invoke(intent: Intent) = dispatch(intent)

    /** The password change's progress, numbered; [CabinetStoreState.Idle] until a change is sent. */
    fun changePasswordState(): Flow<IndexedValue<CabinetStoreState>>

    interface State
    interface Effect
    interface Intent

    /** A field of the profile form. */
    interface Field
}

/** Runs [action] for every cabinet state, for as long as the caller's coroutine lives. */
suspend fun CabinetStore.collectStates(action: suspend (CabinetStore.State) -> Unit): Nothing =
    state.collect { action(it) }

// The states under the names some stores use.
typealias CabinetLoading = LoadingAuthState

/** No one is logged in. */
typealias CabinetEmpty = ErrorAuthState

typealias CabinetLoaded = Authorized

object CabinetLoggedInEffect : CabinetStore.Effect

object CabinetLoggedOutEffect : CabinetStore.Effect
