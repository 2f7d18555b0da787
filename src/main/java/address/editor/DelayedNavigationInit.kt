package address.editor

import arora.multiplatform.utils.navigation.NavigationCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, then closes the editor (back). Cancelling during the delay keeps it open.
 */
val DelayedNavigationInit: suspend CoroutineScope.() -> Unit = {
    delay(200L)
    NavigationCoordinator.goBack()
}
