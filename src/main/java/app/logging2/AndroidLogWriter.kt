/*
 * Sends log entries to Android Logcat, picking the Log call from the severity and whether a
 * throwable is attached. Only the message goes through the shared formatter. A PrintLogWriter
 * built on the same formatter handles the entry when a Logcat call throws.
 */
package app.logging2

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter

class AndroidLogWriter : LogWriter() {
  /**
   * Both output paths share one formatter, so their text is formatted the same way.
   */
  private val formatter: MessageStringFormatter = DefaultMessageFormatter
  private val fallbackWriter = PrintLogWriter(formatter)

  // Severity and tag go to Logcat separately, so only the message is formatted here.
  // If android.util.Log throws, the entry is printed by the fallback writer instead.
  override fun log(
    severity: LogLevel,
    message: String,
    tag: String,
    throwable: Throwable?
  ) {
    // With severity and tag both null, DefaultMessageFormatter returns message.message unchanged,
    // so "timeout" reaches Logcat as "timeout".
    val formattedMessage = formatter.formatMessage(
      null,
      null,
      Message(message)
    )

    try {
      if (throwable != null) {
        when (severity) {
          LogLevel.Verbose -> Log.v(tag, formattedMessage, throwable)
          LogLevel.Debug -> Log.d(tag, formattedMessage, throwable)
          LogLevel.Info -> Log.i(tag, formattedMessage, throwable)
          LogLevel.Warn -> Log.w(tag, formattedMessage, throwable)
          LogLevel.Error -> Log.e(tag, formattedMessage, throwable)
          LogLevel.Assert -> Log.wtf(tag, formattedMessage, throwable)
        }
      } else {
        when (severity) {
          LogLevel.Verbose -> Log.v(tag, formattedMessage)
          LogLevel.Debug -> Log.d(tag, formattedMessage)
          LogLevel.Info -> Log.i(tag, formattedMessage)
          LogLevel.Warn -> Log.w(tag, formattedMessage)
          LogLevel.Error -> Log.e(tag, formattedMessage)
          LogLevel.Assert -> Log.wtf(tag, formattedMessage)
      }
    } }
    catch (_: Exception) {
      // The fallback gets the raw message, not formattedMessage, because PrintLogWriter adds
      // severity and tag itself.
      fallbackWriter.log(
        severity,
        message,
        tag,
        throwable
      )
    }
  }
}
