/*
 * Sets Loading, fetches vacancies on Dispatchers.IO, then replaces the state with DataState or
 * ErrorState. On Success the captcha config is built from the selected restaurant's delivery phone
 * and site.
 */
package mvi.store.contacts.vacancies

import captcha.CaptchaConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success
import mvi.store.restaurant.selectedRestaurant.SelectedRestaurantState
import util.normalizePhone

class LoadVacanciesAction(private val store: ReservationViewModel) {
    suspend fun execute() {
        store.state.update { Loading }
        val result = withContext(Dispatchers.IO) { fetchVacancies(store) }
        val newState = when (result) {
            is Success -> {
                // Any restaurant state other than SelectedRestaurantState yields null here,
                // leaving both phone and base URL empty.
                val restaurantState = store.restaurantStore.state.value as? SelectedRestaurantState
                val phone = restaurantState?.deliveryInfo?.phones?.phone
                // A phone that cannot be normalized falls back to an empty string
                val normalizedPhone = if (phone != null) runCatching { normalizePhone(phone) }.getOrDefault("") else ""
                val baseUrl = restaurantState?.deliveryInfo?.restaurantInfo?.site?.let { "https://$it" }.orEmpty()
                DataState(result.value, CaptchaConfig(normalizedPhone, baseUrl))
            }
            is Failure -> ErrorState(result.message.orEmpty())
        }
        store.state.update { newState }
    }
}
