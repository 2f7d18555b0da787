package arora.multiplatform.utils.navigation

import kotlinx.coroutines.flow.Flow

/** Takes navigation requests from anywhere in the app and hands them to the root as [events]. */
interface ICoordinator {
    val events: Flow<Screen>

    fun navigate(screen: Screen)

    /** A place the app can navigate to. */
    interface Screen
}
