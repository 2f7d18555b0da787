/*
 * The scope's context is created at most once under a lock and cached in a volatile field, and a
 * sentinel in that field records a cancellation that came before the first access.
 */
package runtime

import androidx.compose.runtime.RememberObserver
import app.jobs.JobContextElement
import app.jobs.JobKey
import app.jobs.cancel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine scope whose context is created lazily from [parentContext]. The remember callbacks
 * cancel it; a scope cancelled before its context was created gets an already cancelled job.
 */
internal class RememberedCoroutineScope(private val parentContext: CoroutineContext) :
    CoroutineScope,
    RememberObserver {
    @Volatile
    private var contextOrNull: CoroutineContext? = null

    override val coroutineContext: CoroutineContext
        get() {
            val context = contextOrNull
            // Lock-free fast path for an already built context; the sentinel is never returned, so
            // it falls through to the lock.
            if (context != null && context !== uninitialized) return context
            // Reads the field again under the lock so racing callers build only one context.
            return synchronized(lock) {
                val current = contextOrNull
                val new = when {
                    current == null -> {
                        val parentJob = parentContext[JobKey]
                        parentContext +
                                JobContextElement(parentJob) +
                                EmptyCoroutineContext
                    }

                    current === uninitialized -> {
                        val parentJob = parentContext[JobKey]
                        val newJob = JobContextElement(parentJob)
                        // Handles a cancel that arrived before first access: the new job is
                        // cancelled before any caller gets it.
                        newJob.cancel(ScopeCancelledException(0))
                        parentContext +
                                newJob +
                                EmptyCoroutineContext
                    }

                    else -> current
                }
                contextOrNull = new
                new
            }
        }

    private val lock = this
    private fun cancel() = synchronized(lock) {
        val ctx = contextOrNull
        // No context exists yet, so the sentinel is stored for the getter to act on.
        if (ctx == null) {
            contextOrNull = uninitialized
        } else {
            ctx.cancel(ScopeCancelledException(0))
        }
    }

    /**
     * Both c and d cancel the scope; f does nothing.
     */
    override fun c() = cancel()
    override fun d() = cancel()
    override fun f() {}

    companion object {
        private val uninitialized: CoroutineContext = CancelledContext()
    }
}
