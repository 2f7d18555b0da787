// Stand-in for WorkManager's androidx.work.Logger (shrunk name t_2: d() is Logger.get(), a debug,
// g warning), writing to android.util.Log.
package androidx.work

import android.util.Log

open class t_2 {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun g(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val logger = t_2()

        @JvmStatic
        fun d(): t_2 = logger
    }
}
