// Stand-in for Koin for Android's logger (AndroidLogger) under the shrunk name of the other version's start
// (SwitchFunction kind 1): Koin's messages go to android.util.Log under the tag "[Koin]".
package di.android

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidContainerLogger(level: Level = Level.INFO, @Suppress("UNUSED_PARAMETER") mask: Int = 0) : Logger(level) {
    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
