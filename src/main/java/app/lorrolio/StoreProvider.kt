/*
 * Resolves one Koin dependency per call by the fixed index: 0 cabinet, 1 restaurant, 2 user
 * points, 3 user rank, 4 dishes-for-points store. Any other index, negative included, gives the
 * localization provider.
 */
package app.lorrolio

import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.dishesForPoints.DishesForPointsStore
import mvi.store.user.userPoints.UserPointsStore
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.KoinScopeComponent

/** Resolves a Koin dependency of [MenuHeaderSlotsComponentImpl], chosen by [index]. */
class MenuHeaderSlotsStoreFactory(
    private val owner: MenuHeaderSlotsComponentImpl,
    private val index: Int
) : Function0<Any?> {
    override fun invoke() : Any? {
        val n = index
        // Uses the owner's own scope when it is a KoinScopeComponent, otherwise the root scope.
        val scope = (owner as? KoinScopeComponent)?.scope
            ?: owner.getKoin().scopeRegistry.rootScope

        return when (n) {
            0 -> scope.get<CabinetStore>(null, null)
            1 -> scope.get<RestaurantStore>(null, null)
            2 -> scope.get<UserPointsStore>(null, null)
            3 -> scope.get<UserRankStore>(null, null)
            4 -> scope.get<DishesForPointsStore>(null, null)
            else -> scope.get<LocalizationProvider>(null, null)
        }
    }
}
