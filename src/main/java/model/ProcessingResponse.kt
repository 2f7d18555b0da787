package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer of api/json/processing: where the sent order goes next, and its status once known. */
@Serializable
data class ProcessingResponse(
    @SerialName("ID") val id: String,
    @SerialName("Success") val success: Boolean,
    @SerialName("RedirectUrl") val redirectUrl: String? = null,
    @SerialName("ErrorCode") val errorCode: Int = 0,
    @SerialName("ErrorMessage") val errorMessage: String? = null,
    @SerialName("Details") val details: ProcessingDetails? = null,
)

@Serializable
data class ProcessingDetails(
    @SerialName("Status") val status: Int? = null,
    @SerialName("Amount") val amount: Double = 0.0,
)
