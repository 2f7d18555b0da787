package requesthelper

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A form's send button: [warning] on it, pressable only while [isEnable]; a press runs [request]. */
@Composable
fun ApiRequestHelper(modifier: Modifier, warning: String, isEnable: Boolean, request: () -> Unit) {
    Button(request, modifier, enabled = isEnable) { Text(warning) }
}
