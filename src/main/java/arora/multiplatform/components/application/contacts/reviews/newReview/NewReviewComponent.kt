/*
 * Contract with two actions: submit the new review, or cancel it.
 */
package arora.multiplatform.components.application.contacts.reviews.newReview

interface NewReviewComponent {
    fun onSubmitReview()
    fun onCancel()
}
