/*
 * Draws a button's label with a style picked by kind, or falls back to arbitrary composable
 * content when there is no label. The class only holds its four values; its RowScope extension
 * Content does the drawing, so it can only be called inside a row scope such as a Button's
 * content.
 */
package app.ui.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight

class ButtonLabelContent(
    val label: String?,
    val enabled: Boolean,
    val fallbackContent: (@Composable () -> Unit)?,
    val kind: Int,
) {
    @Composable
    fun RowScope.Content() {
        // A non-null label always takes precedence over fallbackContent.
        if (label != null) {
            // Kind 0 gives a single-line titleLarge label, every other kind an unbounded
            // bodyMedium one; both fade to 0.37 alpha when disabled.
            if (kind == 0) {
                Text(
                    text = label,
                    modifier = Modifier.alpha(if (enabled) 1f else 0.37f),
                    color = LocalContentColor.current,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
            } else {
                Text(
                    text = label,
                    modifier = Modifier.alpha(if (enabled) 1f else 0.37f),
                    color = LocalContentColor.current,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // With label and fallbackContent both null, nothing is drawn.
            fallbackContent?.invoke()
        }
    }
}
