package screenstate

import feature.restaurant.contacts.feedback.domain.repository.Feedback

/** What the reviews screen shows. */
sealed interface ReviewsState {
    /** The reviews loaded so far; [canAddReview] shows the button that writes a new one. */
    data class Content(val reviews: List<Feedback>, val canAddReview: Boolean) : ReviewsState

    data class Error(val message: String) : ReviewsState

    data object Loading : ReviewsState
}
