// Stand-in for androidx.lifecycle-compose's collectAsStateWithLifecycle body as the merged b_2 builds
// it (the produceState producer): collects the flow into the state while the owner's lifecycle is at
// least the given state (the lifecycle stand-in's owner stays started), in the given context.
package lifecyclehelpers

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
fun FlowCollectBlock(
    lifecycle: Lifecycle, minState: androidx.lifecycle.l, context: CoroutineContext, flow: Flow<Any?>, continuation: Any?,
): suspend ProduceStateScope<Any?>.() -> Unit = {
    if (context == EmptyCoroutineContext) {
        flow.collect { value = it }
    } else {
        withContext(context) { flow.collect { value = it } }
    }
}
