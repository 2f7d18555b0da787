package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A question with a yes and a no button (written from the discount aggregator's view, its caller). */
@Composable
fun ConfirmationDialog(
    title: String,
    description: String,
    yesText: String,
    noText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(description)
        TextButton(onClick = onConfirm) { Text(yesText) }
        TextButton(onClick = onDismiss) { Text(noText) }
    }
}
