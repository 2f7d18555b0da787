package app.logging2

import co.touchlab.kermit.MessageStringFormatter

object DefaultMessageFormatter : MessageStringFormatter {
  override fun formatMessage(severity: LogLevel?, tag: String?, message: String): String {
    // Passing null for both returns the raw message, which platform writers use.
    if (severity == null && tag == null) return message

    return buildString {
      if (severity != null) {
        append(formatSeverity(severity))
        append(" ")
      }
      // An empty tag is skipped, so the output never shows "()".
      if (tag != null && tag.isNotEmpty()) {
        append(formatTag(tag))
        append(" ")
      }
      append(message)
    }
  }

  override fun formatTag(tag: String): String = "($tag)"

  override fun formatSeverity(severity: LogLevel): String = "$severity:"
}
