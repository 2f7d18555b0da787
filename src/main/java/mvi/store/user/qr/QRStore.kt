package mvi.store.user.qr

import kotlinx.coroutines.flow.StateFlow

/** The signed-in user's QR code: [QRLoading] while asked for, [QRData] with the code, or [QRError]. */
interface QRStore {
    val state: StateFlow<State>

    sealed interface State

    interface Effect
}

/** The code's remaining [timer], formatted as the QR screen shows it (e.g. "00:04:59"). */
data class QrTimerEffect(val timer: String) : QRStore.Effect

data object QRLoading : QRStore.State

/** The [code] (null when the server gave none), valid until [expiresAt] (epoch milliseconds). */
data class QRData(val code: String?, val expiresAt: Long) : QRStore.State {
    fun remainingSeconds(): Long = (expiresAt - System.currentTimeMillis()) / 1000
}

data class QRError(val message: String?) : QRStore.State
