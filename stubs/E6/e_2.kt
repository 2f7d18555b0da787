// Stand-in for the Runnable that kotlinx-coroutines-android's HandlerContext posts for a delayed
// resume (shrunk name E6.e_2), as the code removes it from the handler.
package E6

typealias e_2 = java.lang.Runnable
