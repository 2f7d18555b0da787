/*
 * Draws the reviews screen's main action as a filled button showing text, calling onClick on each
 * tap.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The reviews screen's main button. */
@Composable
fun ReviewsActionButton(modifier: Modifier, onClick: () -> Unit, text: String) {
    Button(onClick = onClick, modifier = modifier) { Text(text) }
}
