package app.jobs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Stand-in for Ktor's shrunk call-job names onto kotlinx.coroutines: a request's call job
 * (resume: complete it), a cancellable job, and the cancellation with a cause.
 */
class RequestContinuation(private val job: CompletableJob) {
    fun cancel(cause: CancellationException) = job.cancel(cause)

    fun resume() {
        job.complete()
    }
}

typealias Cancellable2 = Job

fun cancellationException(message: String, cause: Throwable): CancellationException = CancellationException(message, cause)
