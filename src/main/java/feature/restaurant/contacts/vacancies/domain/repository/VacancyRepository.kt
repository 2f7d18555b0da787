package feature.restaurant.contacts.vacancies.domain.repository

import model.Result2
import vacancymodel.Vacancy

/** The chain's vacancies and the answer form sent for one of them. */
interface VacancyRepository {
    suspend fun getVacancies(): Result2<List<Vacancy>>

    /** Sends an answer to [vacancyId]; the server's confirmation text on success. */
    suspend fun sendAnswer(
        fullName: String,
        phoneNumber: String,
        email: String?,
        wishfulTerminalName: String,
        vacancyId: String,
        birthday: String?,
        about: String?,
        captchaToken: String,
        restaurantId: String,
        file: ByteArray?,
    ): Result2<String>
}
