/*
 * Reviews screen contract: refresh, load more, pick a star rating or start writing a review.
 */
package arora.multiplatform.components.application.contacts.reviews

import localization.ReviewsState
import state.StateHolder

interface ReviewsComponent {
    val childSlot: StateHolder
    val state: ReviewsState

    fun onRefresh()
    fun onRatingSelected(star: Int)
    fun onLoadMore()
    fun onWriteReview()
}
