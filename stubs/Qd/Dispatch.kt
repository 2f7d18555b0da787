// Stand-ins for kotlinx.coroutines' pieces under their shrunk names in package Qd: J the exception
// that wraps a failure raised while dispatching (a the cause), a_2 a coroutine as the completion of
// what it starts, u_2 CoroutineDispatcher, Y_2 a dispatcher over an executor, Z_2.a GlobalScope, and
// k_2 a one-shot cancellable continuation (p initCancellability, r invokeOnCancellation, o getResult:
// the value when it came already, otherwise COROUTINE_SUSPENDED and the value resumes the delegate).
package Qd

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

class J(@JvmField val a: Throwable) : Exception(a)

abstract class a_2 : Continuation<Any?>

typealias u_2 = CoroutineDispatcher

class Y_2(private val executor: Executor) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)
}

object Z_2 {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val a: CoroutineScope = GlobalScope
}

class k_2(private val mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var result: Result<Any?>? = null
    private var waiting = false
    private var onCancel: ((Throwable?) -> Unit)? = null

    override val context: CoroutineContext get() = delegate.context

    fun p() {}

    fun r(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    override fun resumeWith(result: Result<Any?>) {
        val resumeNow = synchronized(this) {
            if (this.result != null) return
            this.result = result
            waiting
        }
        if (resumeNow) delegate.resumeWith(result)
    }

    fun o(): Any? = synchronized(this) {
        val done = result ?: run { waiting = true; return COROUTINE_SUSPENDED }
        done.getOrThrow()
    }
}
