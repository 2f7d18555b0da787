/*
 * Loads social networks on each load call and publishes them as state. The state starts hidden. It
 * becomes Show with the repository list on success and goes back to hidden on any failure, so a
 * failed reload hides a list shown before.
 */
package mvi.store.restaurant.socialNetworks

import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import module.common.utils.RResult

class SocialNetworksStoreImpl(private val repository: SocialNetworksRepository) : SocialNetworksStore {
    private val mutableState = MutableStateFlow<SocialNetworksStore.State>(value = HiddenSocialNetworksState)
    override val state: StateFlow<SocialNetworksStore.State> = mutableState

    override suspend fun load() {
        loadSocialNetworks()
    }

    private suspend fun loadSocialNetworks() {
        // Only the repository call runs on the IO dispatcher; the state update happens back in the
        // caller's context.
        val result = withContext(Dispatchers.IO) { repository.getSocialNetworks() }
        val newState: SocialNetworksStore.State = when (result) {
            is RResult.Failure -> HiddenSocialNetworksState
            is RResult.Success -> Show(result.value)
        }
        mutableState.update { newState }
    }
}
