package app.ui.search

import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/** A one-line search field showing [hint] while empty; [enabled] false makes it read-only. */
@Composable
fun SearchField(
    value: TextFieldValue,
    hint: String,
    enabled: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
) = TextField(
    value = value,
    onValueChange = onValueChange,
    readOnly = !enabled,
    placeholder = { Text(hint) },
    singleLine = true,
)
