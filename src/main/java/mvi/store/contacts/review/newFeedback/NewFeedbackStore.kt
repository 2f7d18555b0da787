package mvi.store.contacts.review.newFeedback

import common.BackTopBar
import feedback.store.CitiesState
import kotlinx.coroutines.flow.MutableStateFlow

interface NewFeedbackStore {
    /**
     * This suspends until the action is done; its outcome shows in state.
     */
    suspend fun submit(action: BackTopBar)
    val state: MutableStateFlow<CitiesState>
}
