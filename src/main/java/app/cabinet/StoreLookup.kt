/*
 * A zero-argument function that fetches one of four dependencies of the lottery-tickets component
 * through Koin, with the type picked by the index given at construction.
 */
package app.cabinet

import arora.multiplatform.components.application.cabinet.lotteryTickets.LotteryTicketsComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.tickets.TicketsStore
import org.koin.core.component.get

class StoreLookup(
    val component: LotteryTicketsComponent,
    val index: Int
) : () -> Any {
    /**
     * Index 0 gives TicketsStore, 1 RestaurantStore and 2 LocalizationProvider; any other value,
     * such as 7 or -1, falls through to ConfigurationProvider.
     */
    override fun invoke(): Any = when (index) {
        0 -> component.get<TicketsStore>()
        1 -> component.get<RestaurantStore>()
        2 -> component.get<LocalizationProvider>()
        else -> component.get<ConfigurationProvider>()
    }
}
