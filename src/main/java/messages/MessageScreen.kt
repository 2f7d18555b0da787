package messages

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A message over the screen: its title and text, a confirm and a cancel button. */
@Composable
fun MessageScreen(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Column {
        Text(title)
        Text(message)
        Button(onClick = onConfirm) { Text(confirmText) }
        TextButton(onClick = onCancel) { Text(cancelText) }
    }
}
