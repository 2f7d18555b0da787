/*
 * Renders one selectable gift card: a remote image loaded from name, a two-line title and a
 * full-width button whose label and enabled state follow the selected and unavailable flags. The
 * class only holds these values, and callers run its Content extension through apply from inside a
 * ColumnScope lambda.
 */
package app.obteRix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import uikit.AppButton
import image.RemoteImage
import app.theme.titleTextColor

internal class ChoiceCardContent(
    val title: String,
    val selected: Boolean,
    val unavailable: Boolean,
    val onClick: () -> Unit,
    val name: String,
    val unavailableText: String,
    val addedText: String,
    val chooseText: String
) {

    @Composable
    fun ColumnScope.Content() {
        // The ColumnScope receiver is not used for layout; a nested Column stacks the image, title
        // and button.
        Column {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                RemoteImage(
                    url = name,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .size(160.dp)
                )
            }

            // Setting minLines and maxLines both to 2 gives every title the same height, so the
            // buttons line up across cards, and longer titles end in an ellipsis.
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.titleTextColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )

            // The button is only enabled while the gift can still be picked
            AppButton(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .height(29.dp)
                    .fillMaxWidth(),
                onClick = { onClick.invoke() },
                enabled = !selected && !unavailable,
                contentPadding = PaddingValues(0.dp)
            ) {
                // Unavailable takes priority over selected, so with both true the label is
                // unavailableText; chooseText shows only when both are false, which is also the
                // only case where the button is enabled.
                Text(
                    text = if (unavailable) unavailableText else (if (selected) addedText else chooseText),
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
