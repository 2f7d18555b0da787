package feature.restaurant.contacts.feedback.domain.repository

import feedback2.City
import feedback2.Theme
import model.Result2

/** The restaurant's reviews, the places and subjects a new one can name, and sending it. */
interface FeedbacksRepository {
    /** The reviews' [page] (from 1) and how many there are. */
    suspend fun getFeedbacks(page: Int): Result2<FeedbacksPage>

    /** Each city's restaurants as the places a review is about. */
    suspend fun getCities(): Result2<List<City>>

    /** The subjects a review can have. */
    suspend fun load(): Result2<List<Theme>>

    /** Sends a review; the server's confirmation text on success. */
    suspend fun sendFeedback(
        name: String,
        phone: String,
        email: String,
        cityId: String,
        terminalId: String,
        subject: String,
        text: String,
        rating: String,
        caption: String,
        ySmartCaptchaResponse: String,
        restaurantName: String,
    ): Result2<String>
}

/** One page of reviews and how many there are in all. */
data class FeedbacksPage(val feedbacks: List<Feedback>, val count: Int)

/** A review: who wrote it, the stars (1 to 5), the text and the restaurant's [reply], if any. */
data class Feedback(
    val id: String,
    val author: String,
    val rating: Int,
    val text: String,
    val date: String,
    val reply: String?,
)
