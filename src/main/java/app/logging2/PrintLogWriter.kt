/*
 * Writes each log entry to standard output as one formatted line with severity, tag and message,
 * then prints any attached throwable's stack trace after it.
 */
package app.logging2

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Tag

class PrintLogWriter(
  private val formatter: MessageStringFormatter
) : LogWriter() {

  override fun log(
    severity: LogLevel,
    message: String,
    tag: String,
    throwable: Throwable?
  ) {
    val formattedMessage = formatter.formatMessage(severity, Tag(tag), Message(message))
    println(formattedMessage)
    if (throwable != null) {
      throwable.printStackTrace()
    }
  }
}
