// Stand-in for the coroutine intrinsic intercepted() under the shrunk name the code calls
// (app.logging2.j_2.e): the continuation as its dispatcher wraps it.
package app.logging2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object j_2 {
    @JvmStatic
    fun <T> e(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
