/*
 * Sends a vacancy application, with the applicant's text fields and file bytes, on Dispatchers.IO.
 * The outcome is reported as a one-off alert rather than a state change. Success emits
 * ShowSuccessEffect and Failure emits ShowErrorEffect on the store's alertChannel. The result's
 * value and message are not used.
 */
package mvi.store.contacts.vacancies

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

class SubmitVacancyAction(private val store: ReservationViewModel, private val surname: String, private val firstName: String, private val middleName: String, private val phone: String, private val email: String, private val city: String, private val post: String, private val portfolio: String, private val workExp: String, private val fileData: ByteArray) {
    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            submitVacancyRequest(store, surname, firstName, middleName, phone, email, city, post, portfolio, workExp, fileData)
        }
        when (result) {
            is Success -> store.alertChannel.emit(ShowSuccessEffect)
            is Failure -> store.alertChannel.emit(ShowErrorEffect)
        }
    }
}
