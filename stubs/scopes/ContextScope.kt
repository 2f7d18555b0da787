// Stand-in for kotlinx.coroutines' ContextScope (as scopes.ContextScope): the same scope type as
// its shrunk name Vd.d.
package scopes

typealias ContextScope = Vd.d
