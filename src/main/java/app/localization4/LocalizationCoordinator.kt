package app.localization4

import app.localization.Locale
import app.localization.Localization
import core.eventbus.RestaurantChangeEventBus
import feature.application.localization.api.LocalizationProvider
import feature.application.localization.internal.LocalizationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's [LocalizationProvider]: the bundled strings at once, then the table with the server's
 * overrides, loaded again whenever the user switches restaurant (each restaurant serves its own).
 */
class LocalizationCoordinator(
    private val repository: LocalizationRepository,
    restaurantChangeEventBus: RestaurantChangeEventBus,
) : LocalizationProvider {
    private val locale = Locale.RU

    override val strings: Localization get() = repository.getLocalization(locale)!!

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            repository.loadLocalization(locale)
            restaurantChangeEventBus.event.collect { repository.loadLocalization(locale) }
        }
    }
}
