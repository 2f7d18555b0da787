/*
 * Counts down in the caller's scope: start launches one job calling onStart, then duration
 * one-second ticks, then onOvertime.
 */
package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Counts [duration] seconds down in [scope]: [onStart], then [onDurationDecrease] each second, then [onOvertime]. */
class SessionTimer(
    private val duration: Int,
    private val scope: CoroutineScope,
    private val onDurationDecrease: () -> Unit,
    private val onOvertime: () -> Unit,
    private val onStart: () -> Unit,
) {
    var job: Job? = null
        private set

    fun start() {
        job = scope.launch {
            onStart()
            // Duration 3 ticks at about 1, 2 and 3 seconds; 0 or less goes straight to onOvertime.
            repeat(duration) {
                delay(1000)
                onDurationDecrease()
            }
            onOvertime()
        }
    }
}
