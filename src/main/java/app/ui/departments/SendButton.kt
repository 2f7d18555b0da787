/*
 * Draws a 32dp circular send button inside the chat text field and sends on click. Its fill and
 * icon tint use the same emptiness test as the click handler: blank text and no chosen URI give a
 * muted button that ignores taps, while any non-blank text or a chosen URI gives a primary-colored
 * one.
 */
package app.ui.departments

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import colors.textSecondary

@Composable
fun SendButton(
    onSend: (String) -> Unit,
    onSendFile: (Uri) -> Unit,
    inputText: MutableState<String>,
    fileUri: MutableState<Uri?>,
    fileState: MutableState<Uri?>
) {
    // Muted while there is nothing to send
    val buttonColor = if (inputText.value.isBlank() && fileUri.value == null)
        MaterialTheme.colorScheme.background
    else
        MaterialTheme.colorScheme.primary

    Box(
        modifier = Modifier.size(32.dp)
            .clip(CircleShape)
            .background(buttonColor)
            .clickable {
                // Whitespace-only text counts as empty, so a few spaces with no image send
                // nothing.
                if (inputText.value.isNotBlank() || fileUri.value != null) {
                    // With only an image chosen the text is blank, yet onSend still receives it
                    // before onSendFile gets the URI; with both present, both calls run in that
                    // order.
                    onSend(inputText.value)
                    fileUri.value?.let(onSendFile)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        val iconTint = if (inputText.value.isBlank() && fileUri.value == null)
            MaterialTheme.colorScheme.textSecondary
        else
            MaterialTheme.colorScheme.onPrimary
        Icon(
            painter = painterResource(2131231038),
            contentDescription = "",
            modifier = Modifier.size(16.dp).padding(horizontal = 1.dp),
            tint = iconTint
        )
    }
}
