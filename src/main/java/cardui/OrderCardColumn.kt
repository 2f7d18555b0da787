/*
 * Draws a product card's body as a vertical stack: an image loaded from the title string, the
 * subtitle, a one-line description, and then one of two footers. The class only holds values and
 * callbacks and reads them while composing. Content is an extension on ColumnScope, so it must be
 * called inside a column scope, as CartItem's card content lambda does through apply. The
 * showQuantity flag alone decides which footer appears and which callbacks can fire.
 */
package cardui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.j
import app.buttons.ActionButton
import com.google.android.gms.internal.mlkit_vision_barcode.i
import theme.disabledTextColor
import theme.textColor
import ui.image.AsyncImage

class OrderCardColumn(
    private val title: String,
    private val subtitle: String,
    private val quantity: Int,
    private val description: String,
    private val showQuantity: Boolean,
    private val onClick: () -> Unit,
    private val onRemove: () -> Unit,
    private val buttonLabel: String,
    private val onAdd: () -> Unit,
    private val badge: String
) {

    @Composable
    fun ColumnScope.Content() {
        Column {
            AsyncImage(
                url = title,
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(148.dp)
            )
            // The quantity field sets both minLines and maxLines, so the subtitle always takes
            // exactly that many lines. Short text is padded and long text is ellipsized. For
            // example, quantity 2 gives two lines even for a one-word title, so short and long
            // titles get the same height. Compose requires this value to be at least 1.
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = quantity,
                minLines = quantity,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = description,
                modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // When showQuantity is true, a row passes onRemove to j, shows buttonLabel, and passes
            // onAdd to i. When it is false, a single button fires onClick and shows badge, so
            // onAdd and onRemove are never reachable.
            if (showQuantity) {
                // SpaceBetween spreads the three children across the full padded width, with the
                // first and last at the edges.
                Row(
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    j(Modifier, 28.dp, onRemove)
                    Text(
                        text = buttonLabel,
                        color = MaterialTheme.colorScheme.textColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    i(
                        null,
                        28.dp,
                        onAdd
                    )
                }
            } else {
                // With zero content padding, the whole 29.dp height is left for the badge text.
                // The container is the primary colour at 10% alpha.
                ActionButton(
                    modifier = Modifier.padding(12.dp).height(29.dp).fillMaxWidth(),
                    onClick = onClick,
                    contentPadding = PaddingValues(0.dp),
                    colors = ButtonColors(
                        containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        contentColor = MaterialTheme.colorScheme.primary,
                        disabledContainerColor = MaterialTheme.colorScheme.background,
                        disabledContentColor = MaterialTheme.colorScheme.disabledTextColor
                    )
                ) {
                    Text(badge)
                }
            }
        }
    }
}
