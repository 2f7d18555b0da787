// Stand-in for Ktor's CoroutineScope.writer (shrunk name io.ktor.utils.io.E_2.u) and its job's channel (.a): forwards to the served library.
package io.ktor.utils.io

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class E_2(val job: WriterJob) {
    val a: ByteReadChannel get() = job.channel

    companion object {
        /** writer(context, block) on [scope] into a new channel; mask 2 stands for the default autoFlush. */
        @JvmStatic
        fun u(scope: CoroutineScope, context: CoroutineContext, block: suspend WriterScope.() -> Unit, mask: Int): E_2 =
            E_2(scope.writer(context, ByteChannel(), block))
    }
}
