package cloud.galvenor.mobile_sdk.utils

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

// Stand-in for the Galvenor push SDK's logging exception handler (shrunk name e_2): runs a block
// and, when it throws, logs the error and returns the given default instead (c: the same for a
// suspending block, the default made from the error).
object e_2 {
    @JvmField
    val a: e_2 = this

    fun <T> b(default: T, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        Log.e("Galvenor", "Galvenor caught unhandled error", e)
        default
    }

    suspend fun <T> c(block: suspend () -> T, default: (Throwable) -> T): T = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("Galvenor", "Galvenor caught unhandled error", e)
        default(e)
    }
}
