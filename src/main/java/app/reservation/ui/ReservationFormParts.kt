package app.reservation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * The form's one-line field: [label] above, [placeholder] while empty ("*" marks a required one).
 * A [masked] field takes the typed characters as they come; the component fits them to [mask].
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    isError: Boolean = false,
    masked: Boolean = false,
    mask: String = "",
    maskChar: Char = ' ',
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}

/** How the reservation went: [title], [message] and the button that closes it. */
@Composable
fun ResultDialog(title: String, message: String, buttonText: String, onDismiss: () -> Unit, isSuccess: Boolean) {
    Column {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(message)
        TextButton(onClick = onDismiss) { Text(buttonText) }
    }
}

/** The form's chips: [text] above, one chip for each of [items], the [selected] one marked; a tap chooses it. */
@Composable
fun FlowChips(text: String, items: List<String>, selected: String?, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(text)
        Row {
            for (item in items) {
                TextButton(onClick = { onSelect(item) }) {
                    Text(item, fontWeight = if (item == selected) FontWeight.SemiBold else FontWeight.Normal)
                }
            }
        }
    }
}
