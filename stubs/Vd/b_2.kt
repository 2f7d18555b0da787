// Stand-in for kotlinx.coroutines' resumeCancellableWith under its shrunk name (Vd.b_2.i): resumes
// the (intercepted) continuation with the value.
package Vd

import kotlin.coroutines.Continuation

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(value: Any?, continuation: Continuation<*>) = (continuation as Continuation<Any?>).resumeWith(Result.success(value))
}
