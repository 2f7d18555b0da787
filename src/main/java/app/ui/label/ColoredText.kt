/*
 * Draws one piece of text with the caller's modifier and colour, passed straight to Material's
 * Text.
 */
package app.ui.label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A line of text in [color]. */
@Composable
fun ColoredText(modifier: Modifier, text: String, color: Color) {
    Text(text, modifier, color = color)
}
