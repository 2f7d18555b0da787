package arora.multiplatform.utils.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object NavigationCoordinator: ICoordinator {
    private val ioDispatcher = Dispatchers.IO
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * No replay and no buffer: emits with no collector are dropped, otherwise they wait for all
     * collectors.
     */
    val navigationChannel = MutableSharedFlow<ICoordinator.Screen>()

    override val events = navigationChannel


    /** [resetNavigation] under the name the send-order result calls. */
    fun reset() = resetNavigation()

    fun resetNavigation() {
        scope.launch {
            navigationChannel.emit(NavigationEvent.ResetNavigation)
        }
    }

    /**
     * Launched on the main scope, so callers need not suspend. SupervisorJob keeps one failed emit
     * from cancelling others.
     */
    override fun navigate(screen: ICoordinator.Screen) {
        scope.launch {
            navigationChannel.emit(screen)
        }
    }

    /** Back to the previous screen. */
    fun goBack() = navigate(GoBack)

    /** Same as [goBack]. */
    fun navigateBack() = goBack()

    /** [navigate] under the name the gifts use. */
    fun navigateTo(screen: ICoordinator.Screen) = navigate(screen)
}
