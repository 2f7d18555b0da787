/*
 * Retries a failed load at most maxAttempts times, each retry coming only after a delay.
 */
package ui.image

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun retryCoroutine(
    error: MutableState<Exception?>,
    maxAttempts: Int,
    delayMillis: Long,
    attemptCount: MutableIntState,
) {
    // With maxAttempts 3, retries happen at counts 0, 1 and 2. At count 3 the error is left set.
    if (error.value != null && attemptCount.intValue < maxAttempts) {
        delay(timeMillis = delayMillis)

        attemptCount.intValue++
        error.value = null
    }
}
