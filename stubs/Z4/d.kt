// Stand-in for a suspend function's frame type (shrunk name Z4.d): a continuation.
package Z4

abstract class d : kotlin.coroutines.Continuation<Any?>
