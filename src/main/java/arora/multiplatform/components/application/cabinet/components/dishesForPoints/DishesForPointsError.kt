/*
 * Model for a failed load of the dishes-for-points screen, holding its message; toString prints it
 * as Error(message=...).
 */
package arora.multiplatform.components.application.cabinet.components.dishesForPoints

data class DishesForPointsError(
    val message: String
) : DishesForPointsComponent.Model {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val data: DishesForPointsData
        get() = this as DishesForPointsData

    override fun toString(): String = "Error(message=$message)"
}
