// Stand-ins for kotlinx.coroutines members (as package coroutines): launch is CoroutineScope.launch,
// ContextElement the CoroutineDispatcher key of a coroutine context; each is the library's own.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as libraryLaunch

fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = libraryLaunch(context, start, block)

@OptIn(ExperimentalStdlibApi::class)
val ContextElement: CoroutineContext.Key<CoroutineDispatcher> = CoroutineDispatcher.Key
