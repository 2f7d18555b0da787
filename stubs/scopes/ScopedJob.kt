// Stand-in for kotlinx.coroutines' ScopeCoroutine under a readable name (package scopes): the job of
// a coroutineScope block, which the flow's context check walks past to its parent.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scopes

internal typealias ScopedJob = kotlinx.coroutines.internal.ScopeCoroutine<*>
