package vacancydto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A vacancy as api/json/vacancies lists them. */
@Serializable
data class VacancyDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("City") val city: String? = null,
    @SerialName("Salary") val salary: String? = null,
    @SerialName("Schedule") val schedule: String? = null,
    @SerialName("Experience") val experience: String? = null,
    @SerialName("Employment") val employment: String? = null,
    @SerialName("Education") val education: String? = null,
    @SerialName("Duties") val duties: String? = null,
    @SerialName("Requirements") val requirements: String? = null,
    @SerialName("Image") val image: String? = null,
    @SerialName("BigImage") val bigImage: String? = null,
    @SerialName("IsActive") val isActive: Boolean = true,
    @SerialName("Link") val link: String? = null,
)
