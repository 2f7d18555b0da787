// Thin forwarder for CoroutineContext.get under the shrunk name the grab-bag calls (t).
package app.holder

import kotlin.coroutines.CoroutineContext

fun <E : CoroutineContext.Element> CoroutineContext.t(key: CoroutineContext.Key<E>): E? = get(key)
