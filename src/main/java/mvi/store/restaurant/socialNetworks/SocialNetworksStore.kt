/*
 * Contract for a store exposing social networks visibility as observable state.
 */
package mvi.store.restaurant.socialNetworks

import kotlinx.coroutines.flow.StateFlow

interface SocialNetworksStore {
    val state: StateFlow<State>

    suspend fun load()

    sealed interface State
    sealed interface Intent
}
