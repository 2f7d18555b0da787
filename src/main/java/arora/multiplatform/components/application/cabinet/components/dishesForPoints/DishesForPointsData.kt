/*
 * Loaded state of the dishes-for-points screen: the dish list, the points text (null when unknown)
 * and its placeholder label.
 */
package arora.multiplatform.components.application.cabinet.components.dishesForPoints

import dishes.DishItem

data class DishesForPointsData(
    val dishes: List<DishItem>,
    val points: String?,
    val pointsPlaceholder: String
) : DishesForPointsComponent.Model {
    /**
     * Returns itself, so callers of data need no cast.
     */
    override val data: DishesForPointsData
        get() = this

    override fun toString(): String =
        "Data(dishes=$dishes, points=$points, pointsPlaceholder=$pointsPlaceholder)"
}
