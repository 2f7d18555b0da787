package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The app's message dialog (written from the new review form's call). */
object AppDialogs {
    /** [title] (if any) and [message] with its buttons; either button closes it through [onDismiss]. */
    @Composable
    fun show(
        positiveBtnText: String,
        negativeBtnText: String,
        message: String,
        onDismiss: () -> Unit,
        cancelable: Boolean = true,
        title: String = "",
    ) = Column {
        if (title.isNotEmpty()) Text(title)
        Text(message)
        TextButton(onClick = onDismiss) { Text(positiveBtnText) }
        if (negativeBtnText.isNotEmpty()) TextButton(onClick = onDismiss) { Text(negativeBtnText) }
    }
}
