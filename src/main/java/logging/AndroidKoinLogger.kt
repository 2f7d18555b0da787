/*
 * Forwards logger messages to Android's Log under the "[Koin]" tag, only when mode is 0; any other
 * mode drops them.
 */
package logging

import android.util.Log
import level.Level
import logger.Logger2

class AndroidKoinLogger(level: Level, val mode: Int) : Logger2(level) {
    override fun display(level: Level, msg: String) {
        when(mode) {
            // Any level outside the four listed is logged as an error.
            0 -> when (level) {
                Level.DEBUG -> { Log.d("[Koin]", msg) }
                Level.INFO -> { Log.i("[Koin]", msg) }
                Level.WARNING -> { Log.w("[Koin]", msg) }
                Level.ERROR -> { Log.e("[Koin]", msg) }
                else -> Log.e("[Koin]", msg)
            }
        }
    }
}
