/*
 * Loads vacancies and submits vacancy applications over ApiService. Each call decodes an
 * AroraResponse envelope and unwraps it in two stages, passing a request Failure or a Failure from
 * toResult to the caller unchanged. getVacancies maps every VacancyDto to a Vacancy one to one,
 * with no filtering. It renames title to name and link to relativeLink and turns both image fields
 * into pictures with toPicture. sendAnswer builds a form from its arguments and posts it as
 * multipart.
 */
package vacancies

import apirequest.postMultipart
import core.network.api.ApiService
import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import picture.toPicture
import network.model.AroraResponse
import model.Failure
import model.Result2
import model.Success
import vacancydto.VacancyDto
import vacancymodel.Vacancy

class VacancyRepositoryImpl(private val apiService: ApiService) : VacancyRepository {

    override suspend fun getVacancies(): Result2<List<Vacancy>> {
        val serializer =
            AroraResponse.serializer(
                ListSerializer(VacancyDto.serializer())
            )
        // The vacancies are fetched through apiService.delete with no params, and the same
        // two-stage unwrap follows below.
        val response = apiService.delete(
            path = "api/json/vacancies",
            retType = serializer,
            params = null,
        )
        return when (response) {
            is Failure -> response
            is Success -> when (val result = response.value.toResult()) {
                is Failure -> result
                is Success -> Success(
                    result.value.map { vacancyDto ->
                        Vacancy(
                            id = vacancyDto.id,
                            name = vacancyDto.title,
                            city = vacancyDto.city,
                            salary = vacancyDto.salary,
                            schedule = vacancyDto.schedule,
                            experience = vacancyDto.experience,
                            employment = vacancyDto.employment,
                            education = vacancyDto.education,
                            duties = vacancyDto.duties,
                            requirements = vacancyDto.requirements,
                            image = vacancyDto.image.toPicture(),
                            bigImage = vacancyDto.bigImage.toPicture(),
                            isActive = vacancyDto.isActive,
                            relativeLink = vacancyDto.link
                        )
                    }
                )
            }
        }
    }

    override suspend fun sendAnswer(
        fullName: String,
        phoneNumber: String,
        email: String?,
        wishfulTerminalName: String,
        vacancyId: String,
        birthday: String?,
        about: String?,
        captchaToken: String,
        restaurantId: String,
        file: ByteArray?
    ): Result2<String> {
        // The required fields always go in, and notify_type is a fixed literal. The map is mutable
        // so the optional fields can be added below.
        val data = mutableMapOf<String, Any>(
            "name" to fullName,
            "phone" to phoneNumber,
            "wishful_terminal_name" to wishfulTerminalName,
            "vacancy_id" to vacancyId,
            "notify_type" to "vacancy-answer",
            "y-smart-captcha-response" to captchaToken,
            "restaurant_id" to restaurantId
        )
        // Null optional values are left out instead of being sent empty; with only birthday given,
        // the map holds eight keys.
        email?.let { data["email"] = it }
        birthday?.let { data["birthday"] = it }
        about?.let { data["about"] = it }

        // With no file, attachments stays null; otherwise one part named "attachments" carries the
        // raw bytes.
        val attachments = file?.let { mapOf("attachments" to it) }

        val response = apiService.postMultipart(
            path = "ajax/send/answer/vacancy",
            serializer = AroraResponse.serializer(String.serializer()),
            data = data,
            queryParameters = null,
            headers = null,
            attachments = attachments
        )

        // After both unwrapping stages succeed, the string in the envelope is returned as is.
        return when (response) {
            is Failure -> response
            is Success -> when (val result = response.value.toResult()) {
                is Failure -> result
                is Success -> Success(result.value)
            }
        }
    }

}
