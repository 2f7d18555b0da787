// Stand-in for kotlinx.coroutines.flow's SafeCollector under a readable name (package flowcheck):
// a collector that checks each emission's context against the one it collects in (collectContext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flowcheck

import kotlin.coroutines.CoroutineContext

internal typealias ContextCheckingCollector = kotlinx.coroutines.flow.internal.SafeCollector<*>

internal val ContextCheckingCollector.collectContext: CoroutineContext
    get() = (this as kotlinx.coroutines.flow.internal.SafeCollector<*>).collectContext
