package arora.multiplatform.utils.navigation

/**
 * The screens under the names some components navigate by; itself, the login by an SMS code in the
 * app (the guest sign-in's way where the configuration's auth type is EMBEDDED_BY_SMS).
 */
object Screen : ICoordinator.Screen {
    /** The app's first screen. */
    val Home: ICoordinator.Screen get() = HomeDestination

    /** The user's address: the map's address editor, for a new one. */
    val Address: ICoordinator.Screen get() = MapScreen(null)
}
