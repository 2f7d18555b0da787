/*
 * Dishes-for-points screen: cart add and remove, dish details, back navigation and data loading.
 */
package arora.multiplatform.components.application.cabinet.components.dishesForPoints

import state.StateHolder

import dishes.DishItem

interface DishesForPointsComponent {
    val userInfo: StateHolder

    fun addDish(dish: DishItem)

    fun removeDish(dish: DishItem)

    fun showDishDetails(dish: DishItem)

    fun navigateBack()

    // Реактивно сидим к dishesForPoints stream
    fun loadData()

    sealed interface Model {
        val data: DishesForPointsData
    }
}
