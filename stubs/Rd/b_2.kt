// Stand-in for kotlinx-coroutines-android's HandlerContext (shrunk name Rd.b_2): a dispatcher that
// posts to its Handler (c_2), as Handler.asCoroutineDispatcher() makes.
package Rd

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

class b_2(@JvmField val c_2: Handler, private val name: String? = null) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!c_2.post(block)) throw IllegalStateException("The task was rejected, the handler underlying the dispatcher '$this' was closed")
    }

    override fun toString(): String = name ?: c_2.toString()
}
