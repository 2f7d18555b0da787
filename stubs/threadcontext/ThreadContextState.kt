// Stand-in for kotlinx.coroutines' internal ThreadState (shrunk package threadcontext): while the thread
// context elements are updated, the old states and their elements by slot.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextState(val context: CoroutineContext, size: Int) {
    val values = arrayOfNulls<Any?>(size)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    var index = 0
}
