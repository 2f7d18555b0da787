package core.configuration

import app.di6.ApiConnectionState
import app.di6.RestaurantSite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The configuration the app starts with: the brand's own site, no restaurant and no session yet. */
fun ApplicationApiConfiguration(): ApplicationApiConfiguration = DefaultApplicationApiConfiguration()

/** Holds where and as whom the API is called; every request reads [state]. */
internal class DefaultApplicationApiConfiguration : ApplicationApiConfiguration {
    private val mutableState = MutableStateFlow(
        ApiConnectionState(
            protocol = "https",
            host = RestaurantSite.VIVAT.domain,
            restaurantId = null,
            session = null,
            apiKey = RestaurantSite.VIVAT.apiKey,
        )
    )
    override val state: StateFlow<ApiConnectionState> = mutableState

    override fun dispatch(intent: ApplicationApiConfiguration.Intent) {
        when (intent) {
            // A restaurant has its own domain; protocol and key change only when given.
            is ChangeRestaurantIntent -> mutableState.update {
                it.copy(
                    protocol = intent.protocol ?: it.protocol,
                    host = intent.domain,
                    restaurantId = intent.restaurantId,
                    apiKey = intent.apiKey ?: it.apiKey,
                )
            }
            is SetSessionIntent -> mutableState.update { it.copy(session = intent.session) }
        }
    }
}
