// Stand-in for kotlinx.coroutines' ContextScope (shrunk name Vd.d): a scope over the context the
// library's CoroutineScope(context) built (a scopes.ComponentScope, as the code's stores hold it).
package Vd

import kotlinx.coroutines.CoroutineScope

class d(private val scope: CoroutineScope) : scopes.ComponentScope, CoroutineScope by scope {
    override fun toString(): String = scope.toString()
}
