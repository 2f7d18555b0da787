package app.ui.textfield

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/** A one-line field showing [hint] while empty, marked when [isError]. */
@Composable
fun TextFieldSample(
    value: TextFieldValue,
    hint: String,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    readOnly: Boolean,
) = TextField(
    value = value,
    onValueChange = onValueChange,
    readOnly = readOnly,
    placeholder = { Text(hint) },
    isError = isError,
    singleLine = true,
)
