package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The profile as api/json/v2/profile answers it. */
@Serializable
data class UserProfileDto(
    @SerialName("ID") val id: String,
    @SerialName("Phone") val phone: String,
    @SerialName("Name") val name: String? = null,
    @SerialName("Surname") val surname: String? = null,
    @SerialName("Email") val email: String? = null,
    /** "true", "false" or unset. */
    @SerialName("Male") val male: String? = null,
    @SerialName("Bday") val birthday: String? = null,
    @SerialName("ReciveEmail") val receiveEmail: String? = null,
    @SerialName("ReciveSms") val receiveSms: String? = null,
    @SerialName("Points") val points: Double = 0.0,
    @SerialName("HasPassword") val hasPassword: Boolean = false,
)
