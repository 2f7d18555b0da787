/*
 * Combines the cities state and the feedback-subjects store state into one KeyValuePair through a
 * stateless suspend function object.
 */
package feedback2

import common.KeyValuePair
import feedback.store.CitiesState
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore

internal object StateFactory : suspend (CitiesState, FeedbacksSubjectsStore.State) -> KeyValuePair {
    override suspend operator fun invoke(
        cities: CitiesState,
        state: FeedbacksSubjectsStore.State,
    ): KeyValuePair = KeyValuePair(cities, state)
}
