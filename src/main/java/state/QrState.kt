package state

/** The QR code's state: [Loaded] (the code and its time left), [Empty] while asked for, [Error]. */
sealed interface QrState {
    data class Loaded(val qrData: Any?, val timer: String?) : QrState {
        val qrCode: Any? get() = qrData
    }
    data object Empty : QrState
    data class Error(val message: String?) : QrState
}
