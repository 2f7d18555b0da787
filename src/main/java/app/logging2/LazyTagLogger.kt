package app.logging2

import co.touchlab.kermit.LoggerConfig

class LazyTagLogger(
    config: LoggerConfig,
    tag: String
) : LogHolder(config, tag) {
    // Logs at Error level; the message is only built when that level is enabled.
    fun logLazily(tag: String, messageProvider: () -> String) {
        // Read once, so both checks use the same config.
        val config = this.config
        val logLevel = LogLevel.Error
        if (config.minSeverity <= logLevel) {
            // The provider runs at most once per call, and never when Error is below minSeverity.
            val message = messageProvider()
            if (config.minSeverity <= logLevel) {
                log(tag, message, null, logLevel)
            }
        }
    }
}
