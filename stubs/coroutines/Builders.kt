// Stand-in for kotlinx.coroutines' launch under the other readable name the code uses
// (coroutines.Builders): the same as CoroutineBuilders.
package coroutines

typealias Builders = CoroutineBuilders
