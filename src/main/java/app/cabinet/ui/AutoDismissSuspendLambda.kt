/*
 * Waits 100 ms, then dismisses the given host state.
 */
package app.cabinet.ui

import app.host.HostState
import kotlinx.coroutines.delay

suspend fun autoDismiss(hostState: HostState) {
        delay(100) // Задержка 100 мс
        hostState.dismiss()
    }
