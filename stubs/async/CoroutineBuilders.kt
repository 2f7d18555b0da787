// Stand-in for kotlinx.coroutines' withContext in its compiled form (the caller's continuation last),
// under the name the image decoders use; hands on to the library (Qd.D_2.y).
package async

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineBuilders {
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, completion: Continuation<*>): Any? =
        Qd.D_2.y(context, block, completion)
}
