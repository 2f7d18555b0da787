package input

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The field for an amount of points: [hint] while empty, editable while [enabled]. */
@Composable
fun PointsInputField(
    modifier: Modifier,
    value: String,
    hint: String,
    enabled: Boolean,
    isError: Boolean,
    onValueChange: (String) -> Unit,
) = OutlinedTextField(value, onValueChange, modifier, enabled = enabled, isError = isError, placeholder = { Text(hint) })
