// Stand-ins for kotlinx.coroutines members under readable names (package scopes): ComponentScope is
// CoroutineScope as the code's Java stores hold it (the scopes that CoroutineScope(context) builds,
// Vd.d, are ones), DispatcherLoader.dispatcher the main dispatcher (MainDispatcherLoader.dispatcher).
package scopes

import kotlinx.coroutines.CoroutineScope

interface ComponentScope : CoroutineScope

object DispatcherLoader {
    @JvmField
    val dispatcher = coroutines.LoadedDispatcher()
}
