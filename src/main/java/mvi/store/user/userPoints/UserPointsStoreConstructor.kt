package mvi.store.user.userPoints

import feature.user.torveTo.domain.repository.UserPointsRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The UserPointsStore that LambdaDispatcher(15) declares by this name: UserPointsStoreImpl over the parts Koin hands it. */
fun UserPointsStore(
    restaurantStore: RestaurantStore,
    userPointsRepository: UserPointsRepository,
    cabinetStore: CabinetStore,
): UserPointsStore = UserPointsStoreImpl(restaurantStore, userPointsRepository, cabinetStore)
