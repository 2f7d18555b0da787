/*
 * Wraps a Material 3 Button around a single text, passing on the modifier, colours and padding.
 * The defaults are Material's own button colours and content padding, so callers set only what
 * differs.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button with a text label (written from the favorites placeholder's call). */
@Composable
fun ButtonUK(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
) {
    // No enabled argument is passed, so this button always takes clicks.
    Button(onClick = onClick, modifier = modifier, colors = colors, contentPadding = contentPadding) {
        Text(text)
    }
}
