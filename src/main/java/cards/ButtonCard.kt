package cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A button-like card: [onClick] works while [enabled], in [colors]. */
@Composable
fun ButtonCard(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
