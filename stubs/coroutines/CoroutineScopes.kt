// Stand-in for kotlinx.coroutines' CoroutineScope.cancel(cause) under the readable name the code
// uses (package coroutines): hands on to the library.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object CoroutineScopes {
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
