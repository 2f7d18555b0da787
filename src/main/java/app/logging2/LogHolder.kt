package app.logging2

import co.touchlab.kermit.LoggerConfig

/** The severities the app logs at, Kermit's. */
typealias LogLevel = co.touchlab.kermit.Severity

/**
 * The app's logger, Kermit's Logger with the app's argument order (tag, message, throwable,
 * severity): [config] holds the lowest severity logged and the writers. Callers check
 * `config.minSeverity` before building a message; [logger] is the shared one.
 */
open class LogHolder(config: LoggerConfig, val tag: String = "") {

    /** The given config; [Config.a] is its lowest severity logged, under the name the app's Java-built callers read. */
    class Config(config: LoggerConfig) : LoggerConfig by config {
        fun a() = minSeverity
    }

    val config = Config(config)

    /** Hands the entry to each writer that takes it. */
    fun processLog(tag: String, message: String?, throwable: Throwable?, severity: LogLevel) {
        for (writer in config.logWriterList) {
            if (writer.isLoggable(tag, severity)) writer.log(severity, message.toString(), tag, throwable)
        }
    }

    fun log(tag: String, message: String?, throwable: Throwable?, severity: LogLevel) =
        processLog(tag, message, throwable, severity)

    /** Logs at Info; the message is built only when Info is logged. */
    inline fun i(throwable: Throwable? = null, tag: String = this.tag, message: () -> String) {
        if (config.minSeverity <= LogLevel.Info) log(tag, message(), throwable, LogLevel.Info)
    }

    companion object {
        /** Everything from Verbose up, to the platform's log (Logcat on Android). */
        val logger = LogHolder(StaticConfig(LogLevel.Verbose, listOf(AndroidLogWriter())))
    }
}
