/*
 * Fetches dishes for points on the IO dispatcher and stores either a loaded state or an error
 * state.
 */
package mvi.store.user.dishesForPoints

import app.dishes.coroutines.FetchDishesForPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import model.Failure
import model.Success

internal class LoadDishesCoroutine(
    private val store: DishesForPointsStoreImpl
) {
    suspend operator fun invoke() {
        val d = withContext(Dispatchers.IO) { FetchDishesForPoints(store) as model.Result2<*> }
        val id = when (d) {
            is Success -> {
                DishesLoaded(d.data as List<*>)
            }

            is Failure -> {
                DishesError(d.message.orEmpty())
            }
        }
        // Both updates run only after the fetch has finished, so DishesLoading is set and then
        // replaced at once, and a StateFlow collector may never see it.
        store.state.update { DishesLoading }
        store.state.update { id }
    }
}
