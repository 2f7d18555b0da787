package feedback.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A review as api/json/feedbacks lists it (the fields the reviews' repository reads from each item). */
@Serializable
data class FeedbackDto(
    @SerialName("ID") val id: String = "",
    @SerialName("Name") val name: String = "",
    @SerialName("Rating") val rating: Int = 0,
    @SerialName("Text") val text: String = "",
    @SerialName("Date") val date: String = "",
    @SerialName("Answer") val answer: JsonElement? = null,
)

/**
 * A review's answer, written from the only place that names it (app.menu.page.ComponentFactory2
 * kind 14, its list serializer); no caller reads a field of it.
 */
@Serializable
class FeedbackAnswerDto

val FeedbackDtoSerializer: KSerializer<FeedbackDto> = FeedbackDto.serializer()

val FeedbackAnswerDtoSerializer: KSerializer<FeedbackAnswerDto> = FeedbackAnswerDto.serializer()
