/*
 * Dishes-for-points state for a failed load, holding its message.
 */
package mvi.store.user.dishesForPoints

internal data class DishesError(val message: String) : DishesForPointsStore.State {
    override fun toString(): String = "Error(message=$message)"
}
