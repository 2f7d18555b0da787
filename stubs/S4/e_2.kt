// Stand-in for the Galvenor push SDK's logger (shrunk name S4.e_2): writes to the Android log under
// the owner's class name (b debug, d error with its cause).
package S4

import android.util.Log

object e_2 {
    @JvmStatic
    fun b(owner: Any, message: String) {
        Log.d("Galvenor", "${owner.javaClass.simpleName}: $message")
    }

    @JvmStatic
    fun d(owner: Any, message: String, cause: Throwable) {
        Log.e("Galvenor", "${owner.javaClass.simpleName}: $message", cause)
    }
}
