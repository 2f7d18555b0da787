package arora.multiplatform.utils.navigation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A navigation step launched in the coordinator's scope; kind 2 closes the current screen. */
class NavigationCoroutine(private val kind: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) NavigationCoordinator.goBack()
    }
}
