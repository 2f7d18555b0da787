package app.network2

import androidx.work.m_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Ties the caller's cancellation to the dispatcher; await only ever ends by throwing cancellation.
 */
class SuspendingRequestAwaiter(
    private val dispatcher: RequestDispatcher,
) {
    // Never resumes on its own; only the cancellation handler runs, once the caller is cancelled.
    suspend fun await() = suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation(m_2(6, dispatcher))
    }
}
