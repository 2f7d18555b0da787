package arora.multiplatform.components.restaurantSelect

/** Nothing to show yet: the store has not answered. */
object IdleState : RestaurantSelectComponent.Model {
    override fun toString(): String = "Idle"
}

/** The store is loading the restaurants. */
object LoadingState : RestaurantSelectComponent.Model {
    override fun toString(): String = "Loading"
}

// The screen's names for the component's models.
typealias RestaurantListData = Data
typealias RestaurantSelectError = Error
typealias ErrorState = Error
typealias RestaurantSelectIdle = IdleState
typealias RestaurantSelectLoading = LoadingState
