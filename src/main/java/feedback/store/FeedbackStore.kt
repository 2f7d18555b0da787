/*
 * Runs city loading and feedback sending through one flow of CitiesState. submit routes each
 * action: loading or sending first raises isLoading, runs the repository call on Dispatchers.IO,
 * then writes the outcome flags, while resetting clears all three flags. Cities survive sends and
 * resets, and the state starts with isLoading true before any load.
 */
package feedback.store

import common.BackTopBar
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import model.Failure
import model.Success

class FeedbackStore(
    private val repository: FeedbacksRepository,
    private val restaurantStore: RestaurantStore
) : NewFeedbackStore {
    private val mutableState = MutableStateFlow(
        CitiesState(
            cities = emptyList<Any>(),
            isSuccess = false,
            isError = false,
            isLoading = true
        )
    )
    override val state: MutableStateFlow<CitiesState> = mutableState

    /**
     * Suspends until the chosen operation finishes, so a caller awaiting submit sees the final
     * state afterwards.
     */
    override suspend fun submit(action: BackTopBar) {
        when (action) {
            LoadCities -> loadCities()
            is SendFeedback -> sendFeedback(action)
            // Clears all three flags but keeps cities, returning the screen to idle after a send
            // result or a failed load.
            ResetStatus -> {
                mutableState.update { previous ->
                    previous.copy(
                        isSuccess = false,
                        isError = false,
                        isLoading = false
                    )
                }
            }
        }
    }

    private suspend fun loadCities() {
        // Raised before the IO call so observers see progress; isSuccess is left as it was.
        mutableState.update { previous ->
            previous.copy(isLoading = true)
        }
        val result = withContext(Dispatchers.IO) { repository.getCities() }
        // A Success replaces cities with result.data and leaves isSuccess alone, so it still
        // reflects the last send; a Failure empties cities, so a retry starts from an empty list.
        when (result) {
            is Success -> mutableState.update { previous ->
                previous.copy(
                    cities = result.data,
                    isError = false,
                    isLoading = false
                )
            }

            is Failure -> mutableState.update { previous ->
                previous.copy(
                    cities = emptyList<Any>(),
                    isError = true,
                    isLoading = false
                )
            }
        }
    }

    private suspend fun sendFeedback(feedback: SendFeedback) {
        mutableState.update { previous ->
            previous.copy(isLoading = true)
        }
        val result = withContext(Dispatchers.IO) {
            // Reads the restaurant snapshot at send time; a null restaurant or details sends an
            // empty name.
            val restaurant = restaurantStore.state.value.data.restaurant
            val restaurantName = restaurant?.details?.name ?: ""
            // The arguments are positional, so their order must match the repository's
            // sendFeedback parameters.
            repository.sendFeedback(
                feedback.name,
                feedback.phone,
                feedback.email,
                feedback.cityId,
                feedback.terminalId,
                feedback.subject,
                feedback.text,
                feedback.rating,
                feedback.caption,
                feedback.ySmartCaptchaResponse,
                restaurantName
            )
        }
        // Only this path sets isSuccess true; neither outcome touches cities.
        when (result) {
            is Success -> mutableState.update { previous ->
                previous.copy(
                    isSuccess = true,
                    isError = false,
                    isLoading = false
                )
            }

            is Failure -> mutableState.update { previous ->
                previous.copy(
                    isSuccess = false,
                    isError = true,
                    isLoading = false
                )
            }
        }
    }
}
