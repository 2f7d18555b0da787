/*
 * Shows the label text in a row and adds an error-coloured asterisk only when isRequired is true;
 * ProfileTextField uses it as its label.
 */
package app.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RequiredLabel(text: String, isRequired: Boolean) {
    Row {
        Text(text)
        if (isRequired) {
            Text("*", color = MaterialTheme.colorScheme.error)
        }
    }
}
