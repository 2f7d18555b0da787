// Stand-in for kotlinx.coroutines' CoroutineScope under a readable name the code uses
// (lifecycle.ComponentScope).
package lifecycle

typealias ComponentScope = kotlinx.coroutines.CoroutineScope
