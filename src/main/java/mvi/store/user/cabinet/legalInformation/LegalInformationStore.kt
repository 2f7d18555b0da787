/*
 * Store contract with mutable legal state and load; sealed types keep implementations within this
 * package and module.
 */
package mvi.store.user.cabinet.legalInformation

import kotlinx.coroutines.flow.MutableStateFlow

interface LegalInformationStore {
    val state: MutableStateFlow<State>

    sealed interface State

    sealed interface Intent

    fun load()
}
