package app.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full button ([primary]) or a text button showing [text] or [content]. [selected] is the
 * product card's in-cart look, which this button does not draw.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String? = null,
    primary: Boolean = true,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    selected: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit = { Text(text.orEmpty()) },
) {
    if (primary) Button(onClick, modifier, enabled, colors = colors, contentPadding = contentPadding, content = content)
    else TextButton(onClick, modifier, enabled, content = content)
}
