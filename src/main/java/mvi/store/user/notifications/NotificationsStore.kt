package mvi.store.user.notifications

import kotlinx.coroutines.flow.MutableStateFlow

interface NotificationsStore {

    val state: MutableStateFlow<State>
    fun dispatch(intent: Intent)

    /**
     * Sealed, so every State and Intent subtype must live in this module and package.
     */
    sealed interface State
    sealed interface Intent
}
