// Stand-in for kotlinx.coroutines' scope functions (as dispatch.ScopeFunctions): createScope is
// CoroutineScope(context), cancel is CoroutineScope.cancel(cause).
package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object ScopeFunctions {
    @JvmStatic
    fun createScope(context: CoroutineContext): scopes.ComponentScope = Vd.d(CoroutineScope(context))

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
