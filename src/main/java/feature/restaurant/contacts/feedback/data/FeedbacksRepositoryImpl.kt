/*
 * Talks to the feedback endpoints through ApiService: each call gets a Result2 of an
 * AroraResponse, and unwrap turns that into a Result2 of the mapped value. Reviews and subjects
 * are read as loose JSON objects through the text helpers, so a missing key gives an empty string
 * instead of a parse error. In getCities, distinct runs inside each city, so a duplicate place is
 * dropped only within its own city.
 */
package feature.restaurant.contacts.feedback.data

import core.network.api.ApiService
import feature.restaurant.contacts.feedback.domain.repository.Feedback
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksPage
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import feedback.dto.CityDto
import feedback.dto.FeedbacksDto
import feedback2.City
import feedback2.Theme
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

class FeedbacksRepositoryImpl(private val apiService: ApiService) : FeedbacksRepository {

    /**
     * The page number goes as the "page" query parameter; each raw item becomes a Feedback, and
     * the server's count is kept beside the page.
     */
    override suspend fun getFeedbacks(page: Int): Result2<FeedbacksPage> =
        apiService.get("api/json/feedbacks", AroraResponse.serializer(FeedbacksDto.serializer()), mapOf("page" to page.toString()))
            .unwrap { dto -> FeedbacksPage(dto.items.map { it.jsonObject.toFeedback() }, dto.count) }

    /** A place per restaurant of each city's districts; a city without restaurants is not offered. */
    override suspend fun getCities(): Result2<List<City>> =
        apiService.get("api/json/cities", AroraResponse.serializer(ListSerializer(CityDto.serializer())))
            .unwrap { cities ->
                cities.flatMap { city ->
                    city.districtsPrices.flatMap { it.departments }.flatMap { it.terminals }.map { City(city.id, it.text(), city.title) }.distinct()
                }
            }

    /**
     * Each subject object gives a Theme of its ID and Title texts, with an empty string for a
     * missing one.
     */
    override suspend fun load(): Result2<List<Theme>> =
        apiService.get("api/json/feedbackSubjects", AroraResponse.serializer(ListSerializer(JsonObject.serializer())))
            .unwrap { subjects -> subjects.map { Theme(it.text("ID"), it.text("Title")) } }

    /**
     * Every argument goes as a post parameter, with notify_type always "feedback"; the server's
     * text is returned unchanged.
     */
    override suspend fun sendFeedback(
        name: String, phone: String, email: String, cityId: String, terminalId: String, subject: String, text: String,
        rating: String, caption: String, ySmartCaptchaResponse: String, restaurantName: String,
    ): Result2<String> = apiService.post(
        "ajax/send/answer/feedback",
        AroraResponse.serializer(String.serializer()),
        params = mapOf(
            "name" to name, "phone" to phone, "email" to email, "city_id" to cityId, "terminal_id" to terminalId,
            "subject" to subject, "text" to text, "rating" to rating, "caption" to caption, "notify_type" to "feedback",
            "y-smart-captcha-response" to ySmartCaptchaResponse, "restaurant_name" to restaurantName,
        ),
    ).unwrap { it }

    /**
     * A transport failure passes through as it is; otherwise toResult turns the server's response
     * into its own result, and only a success of that is mapped.
     */
    private fun <T, R> Result2<AroraResponse<T>>.unwrap(map: (T) -> R): Result2<R> = when (this) {
        is Failure -> this
        is Success -> when (val result = data.toResult()) {
            is Failure -> result
            is Success -> Success(map(result.data))
        }
    }

    /**
     * A string or number gives its content, so the number 5 gives "5"; an object or array gives
     * its JSON text.
     */
    private fun JsonElement.text(): String = (this as? JsonPrimitive)?.contentOrNull ?: toString()

    private fun JsonObject.text(key: String): String = this[key]?.text().orEmpty()

    /**
     * Rating is 0 when missing or not an integer, and reply is kept only when Answer is a JSON
     * string.
     */
    private fun JsonObject.toFeedback() = Feedback(
        id = text("ID"),
        author = text("Name"),
        rating = this["Rating"]?.jsonPrimitive?.intOrNull ?: 0,
        text = text("Text"),
        date = text("Date"),
        reply = this["Answer"]?.takeIf { it is JsonPrimitive && it.isString }?.text(),
    )
}
