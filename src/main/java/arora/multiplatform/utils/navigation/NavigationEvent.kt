package arora.multiplatform.utils.navigation

/** Requests that are not screens. */
sealed interface NavigationEvent : ICoordinator.Screen {
    /** Back to the root screen. */
    object ResetNavigation : NavigationEvent {
        override fun toString(): String = "ResetNavigation"
    }
}

typealias ResetNavigation = NavigationEvent.ResetNavigation
