/*
 * Renders one chat message as a bubble pinned to the end of a full-width row, holding the text, an
 * optional attachment and a 24-hour time. The bubble color follows the system dark setting, and
 * what the attachment area shows depends on the Webim SDK's AttachmentState. The four-argument
 * overload drops its composer and changed arguments and forwards to the two-argument form, which
 * does all the drawing.
 */
package app.ui.departments

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import chat.ChatMessageItem
import colors.textPrimary
import theme.ThemeColors
import ui.image.AsyncImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.webim.android.sdk.Message.Attachment.AttachmentState

object MessageRenderer {
    /** The compiled form's entry that the chat's list items (ChatItemRenderer) call. */
    @Composable
    fun renderMessage(modifier: Modifier, message: ChatMessageItem, composer: androidx.compose.runtime.Composer, changed: Int) = renderMessage(modifier, message)

    @Composable
    fun renderMessage(modifier: Modifier, message: ChatMessageItem) {
        // With TopEnd alignment, the 36dp start padding against 16dp at the end keeps bubbles on
        // the end side with a wider gap opposite.
        Box(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(start = 36.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // isSystemInDarkTheme reads the device setting rather than the app's color scheme, so
            // the bubble switches with the system even if the MaterialTheme colors do not.
            val currentBubbleBackground = when (isSystemInDarkTheme()) {
                true -> ThemeColors.bubbleDark
                else -> ThemeColors.bubbleLight
            }

            // Message bubble with a sharp top-end corner
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 2.dp, bottomEnd = 16.dp, bottomStart = 16.dp))
                    .background(currentBubbleBackground)
                    .padding(12.dp)
            ) {
                Text(
                    text = message.text,
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                // With no attachment only the text and the time appear.
                message.attachment?.let { attachment ->
                    when (attachment.state) {
                        AttachmentState.READY -> {
                            // A ready attachment whose file has no URL draws nothing.
                            attachment.file.url?.let { fileUrl ->
                                AsyncImage(
                                    fileUrl,
                                    "",
                                    Modifier.padding(top = 6.dp).clip(RoundedCornerShape(8.dp))
                                )
                            }
                        }
                        // While uploading, a 100dp spinner box stands in for the image, the same
                        // size as the composer's thumbnail.
                        AttachmentState.UPLOAD -> {
                            Box(
                                modifier = Modifier.size(100.dp).clip(RoundedCornerShape(8.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                        else -> {}
                    }
                }
                // The timestamp is read as milliseconds since the epoch and shown in the device's
                // default time zone; HH is a 24-hour clock, so 2:05 pm shows as 14:05.
                Text(
                    text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(message.timestamp)),
                    modifier = Modifier.padding(top = 12.dp).align(Alignment.End),
                    color = ThemeColors.timeText,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
