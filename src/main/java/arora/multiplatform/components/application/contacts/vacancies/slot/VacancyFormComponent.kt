package arora.multiplatform.components.application.contacts.vacancies.slot

import texts.VacanciesDialogs
import value.StateHolder
import vacancyform.FormState
import app.vacancy.ReservationDay
import app.vacancy.ReservationTime

/**
 * Vacancy answer form: each field has its own change callback, files arrive as a name plus raw
 * bytes.
 */
interface VacancyFormComponent {
    val dialogs: VacanciesDialogs
    val state: StateHolder
    val formState: FormState
    fun close()
    fun onSelectType(type: ReservationDay)
    fun updateField(field: ReservationTime)
    fun attachFile(name: String, bytes: ByteArray)
    fun submit()
    fun clearForm()
    fun onNameChanged(name: String)
    fun onPhoneChanged(phone: String)
    fun onEmailChanged(email: String)
    fun onCityChanged(city: String)
    fun onPositionChanged(position: String)
    fun onCommentChanged(comment: String)
}
