// Stand-in for kotlinx.coroutines' builders (shrunk name Qd.D_2): r is launch (its $default form),
// y is withContext (also in its compiled form, with the caller's continuation), d is SupervisorJob();
// each hands on to the library.
package Qd

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object D_2 {
    /** Bit 1 of [mask] leaves [context] empty, bit 2 leaves [start] DEFAULT. */
    @JvmStatic
    fun r(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): s0_2 = s0_2(
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        )
    )

    @JvmStatic
    suspend fun <T> y(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("yWithCompletion")
    fun y(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, completion: Continuation<*>): Any? =
        suspend { withContext(context, block) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}
