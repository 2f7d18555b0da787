package cloud.galvenor.mobile_sdk.utils

import android.util.Log

// Stand-in for the Galvenor push SDK's logging exception handler (shrunk name e_2): runs a block
// and, when it throws, logs the error and returns the given default instead.
object e_2 {
    @JvmField
    val a: e_2 = this

    fun <T> b(default: T, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        Log.e("Galvenor", "Galvenor caught unhandled error", e)
        default
    }
}
