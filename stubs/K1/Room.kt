// Stand-ins for Room's coroutine helpers under shrunk names in package K1: D_2.a the context key of
// a running transaction, f_2 the block that calls a callable inside the transaction dispatcher, g_2
// the block that calls it on the query dispatcher and resumes the waiting continuation with its
// result or failure.
package K1

import java.util.concurrent.Callable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object D_2 {
    class Element : AbstractCoroutineContextElement(Key)

    object Key : CoroutineContext.Key<Element>

    @JvmField
    val a: CoroutineContext.Key<Element> = Key
}

class f_2(private val callable: Callable<*>, private val unused: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = callable.call()
}

class g_2(
    private val callable: Callable<*>,
    private val continuation: Continuation<Any?>,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        continuation.resumeWith(runCatching { callable.call() })
    }
}
