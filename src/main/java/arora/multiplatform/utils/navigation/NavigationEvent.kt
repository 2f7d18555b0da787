package arora.multiplatform.utils.navigation

/** Requests that are not screens. */
sealed interface NavigationEvent : ICoordinator.Screen {
    /** Back to the root screen. */
    object ResetNavigation : NavigationEvent {
        override fun toString(): String = "ResetNavigation"
    }
}

/** Back to the previous screen (NavigationCoordinator.goBack). */
object GoBack : NavigationEvent {
    override fun toString(): String = "GoBack"
}

typealias ResetNavigation = NavigationEvent.ResetNavigation
