/*
 * Contract for a vacancy store: a mutable State flow, a shared Effect flow, and accept for
 * intents.
 */
package mvi.store.contacts.vacancies

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface VacancyStore {
    sealed interface Intent
    sealed interface Effect
    sealed interface State
    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>
    fun accept(intent: Intent)
}
