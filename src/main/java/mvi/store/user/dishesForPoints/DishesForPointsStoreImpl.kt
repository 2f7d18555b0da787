package mvi.store.user.dishesForPoints

import app.dishes.coroutines.CollectDishesForPoints
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore

/** The dishes the user may buy for points: loaded on [refresh] and on each login, back to loading on logout. */
class DishesForPointsStoreImpl(
    val repository: DishesForPointsRepository,
    val alertSource: CabinetStore,
) : DishesForPointsStore {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    override val state = MutableStateFlow<DishesForPointsStore.State>(DishesLoading)

    init {
        scope.launch { CollectDishesForPoints(this@DishesForPointsStoreImpl) }
    }

    override fun refresh() {
        scope.launch { LoadDishesCoroutine(this@DishesForPointsStoreImpl)() }
    }
}

/** The store's other name (the loaders' form). */
typealias DishesForPointsStore2 = DishesForPointsStoreImpl

object DishesLoading : DishesForPointsStore.State {
    override fun toString(): String = "Loading"
}
