package arora.multiplatform.utils.navigation

/** The screens under the names some components navigate by. */
object Screen {
    /** The app's first screen. */
    val Home: ICoordinator.Screen get() = HomeDestination
}
