/*
 * Serializable DTO for a content block; every field is required, including the image, so decoding
 * fails if any field is missing.
 */
package app.configuration.dto

import image.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComponentBlockDto(
    @SerialName("ID") val id: String,
    @SerialName("Type") val type: String,
    @SerialName("Title") val title: String,
    @SerialName("Text") val text: String,
    @SerialName("Image") val image: Image,
)
