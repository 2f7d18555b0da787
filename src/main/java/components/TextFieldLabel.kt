package components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text field's label: its text and, when given, the second part after it. */
@Composable
fun TextFieldLabel(first: String, second: String?) {
    Row {
        Text(first)
        if (second != null) Text(second)
    }
}
