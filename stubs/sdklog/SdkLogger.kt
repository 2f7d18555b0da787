package sdklog

import android.util.Log

// Stand-in for the Galvenor push SDK's logger: writes to the Android log under the owner's class name.
object SdkLogger {
    fun error(owner: Any, message: String) {
        Log.e("Galvenor", "${owner.javaClass.simpleName}: $message")
    }

    fun debug(owner: Any, message: String) {
        Log.d("Galvenor", "${owner.javaClass.simpleName}: $message")
    }
}
