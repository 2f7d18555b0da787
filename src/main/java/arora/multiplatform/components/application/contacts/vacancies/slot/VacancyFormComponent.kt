package arora.multiplatform.components.application.contacts.vacancies.slot

import app.vacancy.ReservationDay
import app.vacancy.ReservationTime
import app.vacancy.VacancyFormLocalization
import dialogs.DialogV1
import value.StateHolder

/**
 * Vacancy answer form: each field has its own setter, the file arrives as a name plus raw bytes,
 * and the captcha's token sends the form.
 */
interface VacancyFormComponent {
    val state: StateHolder
    fun getFormState(): VacancyFormLocalization
    fun getDialogs(): DialogV1
    fun onSelectType(vacancy: ReservationDay)
    fun setFormState(captchaToken: String)
    fun clearForm()
    fun updateField(restaurant: ReservationTime)
    fun attachFile(name: String?, data: ByteArray?)
    fun submit()
    fun setPhone(phone: String)
    fun setEmail(email: String)
    fun setFullName(name: String)
    fun setComment(comment: String)
    fun setBirthday(birthday: String)
    fun reload()
    fun dismiss()
}
