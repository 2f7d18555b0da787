/*
 * Shows the text followed by an error-coloured asterisk, which is always present, unlike
 * RequiredLabel where isRequired controls it.
 */
package app.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PlainLabel(text: String) {
    Row {
        Text(
            text
        )
        Text(
            "*",
            color = MaterialTheme.colorScheme.error,
        )
    }
}
