/*
 * Store contract: a mutable flow of sealed states plus refresh.
 */
package mvi.store.user.userRanks

import kotlinx.coroutines.flow.MutableStateFlow

interface UserRankStore {
    sealed interface Intent

    val state: MutableStateFlow<State>

    fun refresh()

    sealed interface State
}
