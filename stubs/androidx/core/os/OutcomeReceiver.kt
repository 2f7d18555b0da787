// Stand-in for androidx.core.os's Continuation.asOutcomeReceiver: the platform OutcomeReceiver
// resumes the continuation once, with the result or the error.
package androidx.core.os

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> {
    val done = AtomicBoolean()
    return object : OutcomeReceiver<R, E> {
        override fun onResult(result: R) {
            if (done.compareAndSet(false, true)) resume(result)
        }

        override fun onError(error: E) {
            if (done.compareAndSet(false, true)) resumeWithException(error)
        }
    }
}
