/*
 * Formats log text as severity, then the tag in parentheses, then the message, leaving out
 * whichever part is missing.
 */
package app.logging2

import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Tag

object DefaultMessageFormatter : MessageStringFormatter {
  override fun formatMessage(severity: LogLevel?, tag: Tag?, message: Message): String {
    if (severity == null && tag == null) return message.message

    return buildString {
      if (severity != null) {
        append(formatSeverity(severity))
        append(" ")
      }
      // Empty tags are dropped, so tag "" yields "<severity>: x" rather than "<severity>: () x".
      if (tag != null && tag.tag.isNotEmpty()) {
        append(formatTag(tag))
        append(" ")
      }
      append(message.message)
    }
  }

  override fun formatTag(tag: Tag): String = "(${tag.tag})"

  override fun formatSeverity(severity: LogLevel): String = "$severity:"
}
