package reviews

/**
 * The reviews list as it is drawn: the pages loaded so far ([page]) with their [reviews], whether
 * the next page is loading ([isLoadingMore]), whether there is one ([hasMore]) and whether the list
 * is being refreshed.
 */
data class ReviewsData(
    val page: Int,
    val reviews: List<Any?>,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    val isRefreshing: Boolean,
) {
    /** The header (the rating and the button that writes a review) always shows. */
    val showHeader: Boolean get() = true

    val showReviews: Boolean get() = reviews.isNotEmpty()

    /** The footer shows while the next page loads. */
    val showFooter: Boolean get() = isLoadingMore
}
