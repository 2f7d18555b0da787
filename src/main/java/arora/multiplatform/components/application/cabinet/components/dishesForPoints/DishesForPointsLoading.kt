package arora.multiplatform.components.application.cabinet.components.dishesForPoints

/**
 * The model until the dishes and points have loaded (written from DishesForPointsComponentImpl,
 * which starts in it); like DishesForPointsError it holds no data.
 */
object DishesForPointsLoading : DishesForPointsComponent.Model {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val data: DishesForPointsData
        get() = this as DishesForPointsData

    override fun toString(): String = "Loading"
}
