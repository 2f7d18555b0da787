package address.editor

import arora.multiplatform.utils.navigation.NavigationInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 200 ms before initializing. Cancelling during the delay skips initialization.
 */
val DelayedNavigationInit: suspend CoroutineScope.() -> Unit = {
    delay(200L)
    NavigationInitializer.initialize()
}
