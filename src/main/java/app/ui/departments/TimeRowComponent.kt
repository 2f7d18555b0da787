/*
 * Draws one chat message row: a 32dp round avatar on the left and, beside it, a column with the
 * sender's name above a rounded bubble that holds the message text and its HH:mm time. TimeRow
 * reads only name, sender, content and timestamp from the ChatMessageItem and keeps no state of
 * its own, so each recomposition rebuilds the row from the message alone.
 */
package app.ui.departments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose4.ChatMessageItem
import app.theme.primaryTextColor
import app.theme.secondaryTextColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.n_2

/**
 * Being abstract, the class cannot be created directly; callers reach TimeRow through the
 * companion as TimeRowComponent.TimeRow.
 */
abstract class TimeRowComponent {
    companion object {
        @Composable
        fun TimeRow(
            modifier: Modifier,
            message: ChatMessageItem,
        ) {
            // Background comes before padding, so the padded margin is painted too; the 36dp end
            // padding against 16dp at the start leaves a wider empty strip on the right than on
            // the left.
            Box(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(start = 16.dp, top = 10.dp, end = 36.dp, bottom = 10.dp)
                    .fillMaxWidth()
            ) {
                // Top alignment keeps the avatar level with the sender name instead of centring it
                // against a tall bubble.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Изображение из сообщения или картинка по умолчанию
                    if (message.name != null) {
                        // Both branches give the avatar the same 32dp size, circle clip and Crop
                        // scaling, so the slot looks the same whichever path is taken.
                        n_2.a(
                            message.name,
                            "",
                            Modifier
                                .size(32.dp)
                                .clip(CircleShape),
                            ContentScale.Crop
                        )
                    } else {
                        // Reached only when message.name is null; the picture comes from a fixed
                        // compiled resource id.
                        Image(
                            painter = painterResource(2131623937),
                            contentDescription = "",
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }

                    // Sender name first, then the bubble, stacked top to bottom to the right of
                    // the avatar.
                    Column {
                        Text(
                            text = message.sender,
                            color = MaterialTheme.colorScheme.primaryTextColor(),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelMedium
                        )

                        // The top padding sits outside the clip so the 8dp gap stays unpainted;
                        // clip before background fills only the rounded shape; the inner 12dp
                        // padding comes after the background, keeping the text inset inside the
                        // coloured area. The 2dp top-start corner leaves the bubble almost square
                        // at the corner nearest the avatar.
                        Column(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 2.dp,
                                        topEnd = 16.dp,
                                        bottomEnd = 16.dp,
                                        bottomStart = 16.dp
                                    )
                                )
                                .background(MaterialTheme.colorScheme.surface)
                                .padding(12.dp)
                        ) {
                            // The message text sets the bubble's width when it is the widest
                            // child.
                            Text(
                                text = message.content,
                                color = MaterialTheme.colorScheme.secondaryTextColor(),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )

                            // Время сообщения
                            val formatter =
                                SimpleDateFormat("HH:mm", Locale.getDefault())
                            // Date treats timestamp as epoch milliseconds and the formatter uses
                            // the device's default time zone and locale in 24-hour form; a
                            // timestamp falling at 14:05:59 local time shows as 14:05, with
                            // seconds dropped rather than rounded.
                            val formattedTime = formatter.format(Date(message.timestamp))
                            // Alignment.End pushes the time to the bubble's right edge, which is
                            // set by the widest child, usually the content text.
                            Text(
                                text = formattedTime,
                                modifier = Modifier
                                    .padding(top = 12.dp)
                                    .align(Alignment.End),
                                color = MaterialTheme.colorScheme.secondaryTextColor(),
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.labelMedium
                            )
                        }
                    }
                }
            }
        }
    }
}
