package reviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.localization.restaurant.ReviewsStrings
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import feature.restaurant.contacts.feedback.domain.repository.Feedback

// The reviews screen's reads under its own names.
internal fun ReviewsComponent.getState(): ReviewsStrings = state

internal fun ReviewsComponent.onLoadNext() = onLoadMore()

internal fun ReviewsComponent.onAddReviewClick() = onWriteReview()

internal val ReviewsStrings.emptyTitle: String get() = placeholderTitle

internal val ReviewsStrings.emptyText: String get() = placeholderComposition

internal val ReviewsStrings.addReviewButtonText: String get() = button

/** A review's card: its stars, date, author (and initial), text, and the restaurant's reply under its title. */
@Composable
internal fun ReviewCard(review: Feedback, component: ReviewsComponent) {
    ReplyCard(
        review.rating.toFloat(), review.date, review.author.take(1).uppercase(), review.author, "", review.text, review.reply,
        component.state.organizationReplyTitle, true, false, currentComposer, 0,
    )
}

/** The cards' composable lambdas that need no arguments: the loading card's body. */
internal object ReplyCardsSingletons {
    val loadingContent = W.d(ContentLambda.loadingCardContent, false, -1)
}

/** ReplyCard's restart: runs it again with the same arguments. */
internal class ReplyCardRecompose(
    private val iconSize: Float, private val date: String, private val userPlaceholder: String, private val userName: String,
    private val title: String, private val composition: String, private val note: String?, private val organizationReplyTitle: String,
    private val hasAction: Boolean, private val contentContainerColor: Boolean, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ReplyCard(
        iconSize, date, userPlaceholder, userName, title, composition, note, organizationReplyTitle, hasAction, contentContainerColor,
        composer, changed or 1,
    )
}
