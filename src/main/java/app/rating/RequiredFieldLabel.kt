/*
 * Shows a semibold label followed by an asterisk in the theme's error color, placed side by side
 * in a row.
 */
package app.rating

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RequiredFieldLabel(text: String) {
    // With top alignment, the asterisk stays level with the label's first line even when the label
    // wraps to more lines.
    Row(
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text,
            fontWeight = FontWeight.SemiBold
        )
        // Marks the field as required
        Text(
            modifier = Modifier.align(Alignment.Top),
            text = "*",
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Medium
        )
    }
}
