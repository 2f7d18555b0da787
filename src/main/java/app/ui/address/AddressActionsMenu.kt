package app.ui.address

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.dialog.ConfirmationDialog

/**
 * A saved address's actions, opened from its row's icon (app.tooltip.AddressFieldContent):
 * [editText] edits it ([onEdit]); [deleteText] asks first, [questionTitle] with [message], and
 * deletes it on [deleteText] ([onDelete]) or keeps it on [cancelText] ([onCancel]). [onDismiss]
 * closes the menu unused.
 */
@Composable
fun AddressActionsMenu(
    editText: String,
    onEdit: () -> Unit,
    deleteText: String,
    questionTitle: String,
    cancelText: String,
    message: String,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
) {
    var asking: Boolean by remember { mutableStateOf(false) }
    if (asking) {
        ConfirmationDialog(questionTitle, message, deleteText, cancelText, onDelete, onCancel)
    } else {
        Column {
            TextButton(onClick = onEdit) { Text(editText) }
            TextButton(onClick = { asking = true }) { Text(deleteText) }
            TextButton(onClick = onDismiss) { Text(cancelText) }
        }
    }
}
