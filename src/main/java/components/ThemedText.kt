package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A one-line field with [label] and [placeholder] (written from its caller: the cash change of PaymentMethodItem). */
@Composable
fun ThemedText(label: String, placeholder: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        label = { Text(label) }, placeholder = { Text(placeholder) }, singleLine = true,
    )
}

/**
 * A row that opens a choice: [leftIcon], [text] and, while it may be chosen, [rightIcon]; while
 * [loading] a spinner stands for the text, and a [readOnly] row takes no click (written from its
 * caller, app/order/ui/InHallTableRow).
 */
@Composable
fun ThemedText(
    onClick: () -> Unit,
    leftIcon: androidx.compose.ui.graphics.painter.Painter,
    text: String,
    rightIcon: androidx.compose.ui.graphics.painter.Painter,
    loading: Boolean,
    readOnly: Boolean,
) {
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth()
            .let { if (readOnly) it else it.clickable(onClick = onClick) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        androidx.compose.material3.Icon(leftIcon, null)
        if (loading) androidx.compose.material3.CircularProgressIndicator() else Text(text, Modifier.padding(horizontal = 12.dp))
        if (!readOnly) androidx.compose.material3.Icon(rightIcon, null)
    }
}
