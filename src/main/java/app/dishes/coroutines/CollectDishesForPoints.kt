package app.dishes.coroutines

import app.common.IllegalBranchException
import mvi.store.user.dishesForPoints.DishesEffectCollector
import mvi.store.user.dishesForPoints.DishesForPointsStore2

/**
 * Suspends while the alert channel is collected, handing each alert to a DishesEffectCollector
 * built on this store.
 */
suspend fun CollectDishesForPoints(store: DishesForPointsStore2) {
    store.alertSource.alertChannel().collect(DishesEffectCollector(store))
    // Collecting the channel is not expected to finish normally
    throw IllegalBranchException(0)
}
