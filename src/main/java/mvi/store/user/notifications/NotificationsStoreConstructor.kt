package mvi.store.user.notifications

import core.sharedprefs.SharedPrefsRepository
import feature.user.notifications.domain.repository.NotificationsRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The NotificationsStore that LambdaDispatcher(15) declares by this name: NotificationsStoreImpl over the parts Koin hands it. */
fun NotificationsStore(
    repository: NotificationsRepository,
    prefs: SharedPrefsRepository,
    cabinetStore: CabinetStore,
    restaurantStore: RestaurantStore,
): NotificationsStore = NotificationsStoreImpl(repository, prefs, cabinetStore, restaurantStore)
