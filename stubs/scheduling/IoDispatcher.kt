// Stand-in for kotlinx.coroutines' IO dispatcher (as scheduling.IoDispatcher): dispatches through
// Dispatchers.IO.
package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * Its limitedParallelism views stay within the IO limit, unlike those of Dispatchers.IO.
 */
object IoDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
    override fun toString(): String = Dispatchers.IO.toString()
}
