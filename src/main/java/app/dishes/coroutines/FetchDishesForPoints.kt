/*
 * Suspends until the store's repository loads dishes for points, returning an untyped result.
 */
package app.dishes.coroutines

import mvi.store.user.dishesForPoints.DishesForPointsStore2

suspend fun FetchDishesForPoints(store: DishesForPointsStore2): Any? {
    return store.repository.loadDishesForPoints()
}
