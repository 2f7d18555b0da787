// Stand-in for Koin's ScopeRegistry (shrunk name qg.a_2): the served library's; b on Koin is its
// scopeRegistry, b on the registry its root scope.
package qg

import org.koin.core.Koin
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

typealias a_2 = ScopeRegistry

val Koin.b: ScopeRegistry get() = scopeRegistry

val a_2.b: Scope get() = rootScope
