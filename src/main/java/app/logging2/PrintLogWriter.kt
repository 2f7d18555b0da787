package app.logging2

import co.touchlab.kermit.MessageStringFormatter

class PrintLogWriter(
  private val formatter: MessageStringFormatter
) : LogWriter() {

  override fun log(
    severity: LogLevel,
    message: String,
    tag: String,
    throwable: Throwable?
  ) {
    // The formatter adds severity and tag, so the line needs no extra prefix.
    val formattedMessage = formatter.formatMessage(severity, tag, message)
    println(formattedMessage)
    // On the JVM the stack trace goes to standard error, apart from the println output.
    if (throwable != null) {
      throwable.printStackTrace()
    }
  }
}
