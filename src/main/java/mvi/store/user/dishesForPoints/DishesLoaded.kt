/*
 * Dishes-for-points state after a successful load, holding the fetched untyped list.
 */
package mvi.store.user.dishesForPoints

internal data class DishesLoaded(val dishesForPoints: List<*>) : DishesForPointsStore.State {
    override fun toString(): String = "Data(dishesForPoints=$dishesForPoints)"
}
