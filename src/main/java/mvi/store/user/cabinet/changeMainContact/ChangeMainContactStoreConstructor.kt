package mvi.store.user.cabinet.changeMainContact

import core.sharedprefs.SharedPrefsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** The ChangeMainContactStore that LambdaDispatcher(15) declares by this name: ChangeMainContactStoreImpl over the parts Koin hands it. */
fun ChangeMainContactStore(
    verifyMainContactRepository: VerifyMainContactRepository,
    cabinetRepository: CabinetRepository,
    store: RestaurantStore,
    sharedPrefsRepository: SharedPrefsRepository,
): ChangeMainContactStore = ChangeMainContactStoreImpl(verifyMainContactRepository, cabinetRepository, store, sharedPrefsRepository)
