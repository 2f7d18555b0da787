package mvi.store.user.dishesForPoints

import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import mvi.store.user.cabinet.CabinetStore

/** The DishesForPointsStore that LambdaDispatcher(15) declares by this name: DishesForPointsStoreImpl over the parts Koin hands it. */
fun DishesForPointsStore(repository: DishesForPointsRepository, alertSource: CabinetStore): DishesForPointsStore = DishesForPointsStoreImpl(repository, alertSource)
