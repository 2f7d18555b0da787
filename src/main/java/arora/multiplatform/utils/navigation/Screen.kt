package arora.multiplatform.utils.navigation

/** The screens under the names some components navigate by. */
object Screen {
    /** The app's first screen. */
    val Home: ICoordinator.Screen get() = HomeDestination

    /** The user's address: the map's address editor, for a new one. */
    val Address: ICoordinator.Screen get() = MapScreen(null)
}
