// Stand-in for the Galvenor SDK's logger (logging.Logger, as the app's merged b_2.H/F/G/I call it):
// to Logcat by level like sdklog.SdkLogger; nothing is sent.
package logging

import android.util.Log

object Logger {
    fun info(owner: Any, message: String) {
        Log.i("Galvenor", "${owner.javaClass.simpleName}: $message")
    }

    fun debug(owner: Any, message: String) {
        Log.d("Galvenor", "${owner.javaClass.simpleName}: $message")
    }

    fun warning(owner: Any, message: String) {
        Log.w("Galvenor", "${owner.javaClass.simpleName}: $message")
    }

    fun warningWithCause(owner: Any, message: String, cause: Throwable) {
        Log.w("Galvenor", "${owner.javaClass.simpleName}: $message", cause)
    }

    fun error(owner: Any, message: String) {
        Log.e("Galvenor", "${owner.javaClass.simpleName}: $message")
    }

    fun errorWithCause(owner: Any, message: String, cause: Throwable) {
        Log.e("Galvenor", "${owner.javaClass.simpleName}: $message", cause)
    }
}
