// Stand-in for kotlinx.coroutines' CoroutineScope under the readable name the code's stores take it
// by (scope.ComponentScope).
package scope

typealias ComponentScope = kotlinx.coroutines.CoroutineScope
