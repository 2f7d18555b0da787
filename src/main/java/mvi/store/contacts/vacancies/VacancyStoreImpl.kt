package mvi.store.contacts.vacancies

import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Result2
import model.Success
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/**
 * The vacancies and the answers sent to them. It starts [Idle]; [LoadVacanciesIntent] loads the
 * list ([LoadVacanciesAction]), [SendVacancyAnswerIntent] sends an answer and tells how it went by
 * [VacancySentEffect] or [VacancyErrorEffect].
 */
class VacancyStoreImpl(
    val vacancyRepository: VacancyRepository,
    val restaurantStore: RestaurantStore,
) : VacancyStore {
    override val state = MutableStateFlow<VacancyStore.State>(Idle)
    override val effects = MutableSharedFlow<VacancyStore.Effect>(extraBufferCapacity = 16)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun accept(intent: VacancyStore.Intent) {
        when (intent) {
            LoadVacanciesIntent -> scope.launch { LoadVacanciesAction(this@VacancyStoreImpl).execute() }
            is SendVacancyAnswerIntent -> scope.launch {
                val result = withContext(Dispatchers.IO) {
                    with(intent) {
                        vacancyRepository.sendAnswer(fullName, phone, email, terminalName, vacancyId, birthday, about, captchaToken, restaurantId, file)
                    }
                }
                effects.emit(if (result is Success) VacancySentEffect else VacancyErrorEffect)
            }
        }
    }
}

/** The store under the name its actions use. */
typealias ReservationViewModel = VacancyStoreImpl

/** The vacancies are not known yet: being loaded. */
object Idle : VacancyStore.State {
    override fun toString() = "Loading"
}

/** The state while the vacancies load, as their load sets it: [Idle]. */
typealias Loading = Idle

/** Loads the vacancies again. */
object LoadVacanciesIntent : VacancyStore.Intent

/** An answer to [vacancyId]: the candidate, the restaurant they want to work at, the captcha's token. */
class SendVacancyAnswerIntent(
    val fullName: String,
    val phone: String,
    val email: String?,
    val terminalName: String,
    val vacancyId: String,
    val birthday: String?,
    val about: String?,
    val captchaToken: String,
    val restaurantId: String,
    val file: ByteArray?,
) : VacancyStore.Intent

/** The answer was taken. */
object VacancySentEffect : VacancyStore.Effect

/** The answer could not be sent. */
object VacancyErrorEffect : VacancyStore.Effect

/** The vacancies from the store's repository. */
suspend fun fetchVacancies(store: VacancyStoreImpl): Result2<List<vacancymodel.Vacancy>> = store.vacancyRepository.getVacancies()
