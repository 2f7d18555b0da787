// Stand-in for the Galvenor SDK's logger (logging.Logger, as the app's merged b_2.H/F/G/I call it):
// info level only, to Logcat like sdklog.SdkLogger; nothing is sent.
package logging

import android.util.Log

object Logger {
    fun info(owner: Any, message: String) {
        Log.i("Galvenor", "${owner.javaClass.simpleName}: $message")
    }
}
