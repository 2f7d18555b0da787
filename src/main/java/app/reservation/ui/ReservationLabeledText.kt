/*
 * Draws a form label in semibold with an asterisk in the theme's error color beside it, marking
 * the field as required. Callers create an instance and invoke it like a composable function.
 */
package app.reservation.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

// Field label followed by a required-field asterisk in the error color
class ReservationLabeledText(val label: String) {
    @Composable
    operator fun invoke() {
        Row {
            Text(
                text = label,
                fontWeight = FontWeight.SemiBold
            )
            // Aligning to the row's top lifts the asterisk like a superscript beside the label
            // text.
            Text(
                text = "*",
                modifier = Modifier.align(Alignment.Top),
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
