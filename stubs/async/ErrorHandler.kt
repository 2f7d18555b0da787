// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (as async.ErrorHandler): handleError
// receives the failure.
package async

fun interface ErrorHandler {
    fun handleError(error: Throwable?)
}
