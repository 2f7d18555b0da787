package arora.multiplatform.components.restaurantSelect

/** Nothing to show yet: the store has not answered. */
object IdleState : RestaurantSelectComponent.Model {
    override fun toString(): String = "Idle"
}

/** The store is loading the restaurants. */
object LoadingState : RestaurantSelectComponent.Model {
    override fun toString(): String = "Loading"
}
