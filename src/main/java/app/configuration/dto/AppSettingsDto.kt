/*
 * Serializable settings DTO whose only field is an optional list of nullable profile avatar
 * images.
 */
package app.configuration.dto

import image.Image
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppSettingsDto(
    @SerialName("ProfileAvatars") val profileAvatars: List<Image?>? = null
)
