/*
 * Waits 200 milliseconds, then passes the held state to m_2.b.
 */
package app.velmeren.ui

import f0.m_2
import kotlinx.coroutines.delay

internal class DelayedHideEffect(
    private val hostState: m_2,
) {
    suspend operator fun invoke() {
        delay(200L)
        m_2.b(hostState)
    }

}
