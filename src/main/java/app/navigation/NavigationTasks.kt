package app.navigation

import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.NavigationEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

/** The app proper's first stack: the home. */
object ChildStackSetup : () -> List<Any> {
    override fun invoke(): List<Any> = listOf(HomeScreen)
}

/** Opens the screens the app navigates to (NavigationCoordinator) for as long as the app proper lives. */
class InitialTask(private val host: NavigationComponent, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NavigationCollector(host)()
}

/** Takes the stack back to its first screen on each reset request (NavigationCoordinator.resetNavigation), one screen back on each back request (goBack). */
class FollowUpTask(private val host: NavigationComponent, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        NavigationCoordinator.events.filterIsInstance<NavigationEvent>().collect { event ->
            if (event is NavigationEvent.ResetNavigation) host.childConfigStack.navigate({ it.take(1) }, { _, _ -> })
            else host.childConfigStack.navigate({ if (it.size > 1) it.dropLast(1) else it }, { _, _ -> })
        }
}
