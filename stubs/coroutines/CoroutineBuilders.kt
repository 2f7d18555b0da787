// Stand-ins for kotlinx.coroutines members under the readable names the code uses (package
// coroutines): CoroutineBuilders.launch (launch in its $default form) and newJob (Job()),
// JobContextElement (a Job), ScopeFactory.create (CoroutineScope(context)) and LoadedDispatcher (the
// main dispatcher's type, as scopes.DispatcherLoader gives it); each hands on to the library.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable

interface JobContextElement : Job

object CoroutineBuilders {
    /** Bit 1 of [mask] leaves [context] empty, bit 2 leaves [start] DEFAULT. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        Qd.D_2.r(scope, context, start, block, mask)

    @JvmStatic
    fun newJob(): JobContextElement = object : JobContextElement, Job by Job() {}
}

object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): scopes.ComponentScope = Qd.z_2.a(context)
}

class LoadedDispatcher internal constructor() : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = Vd.o_2.a.immediate
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Vd.o_2.a.isDispatchNeeded(context)
    override fun dispatch(context: CoroutineContext, block: Runnable) = Vd.o_2.a.dispatch(context, block)
    override fun toString(): String = Vd.o_2.a.toString()
}
