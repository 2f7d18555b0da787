package mvi.store.user.favorites

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * MVI контракт для управления закладками пользователя.
 */
interface FavoritesStore {

    /**
     * Sealed, so every intent, state and effect must be declared in this package and module.
     */
    sealed interface Intent {
        /** Loads the favorites again. */
        object Refresh : Intent
    }

    sealed interface State

    sealed interface Effect

    /**
     * Текущее состояние закладок пользователя.
     */
    val state: MutableStateFlow<State>

    /**
     * Канал эффектов стора.
     */
    val effects: MutableSharedFlow<Effect>

    /**
     * Обработка пользовательских намерений.
     */
    fun dispatch(intent: Intent)
}
