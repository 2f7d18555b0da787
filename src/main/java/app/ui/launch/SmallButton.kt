package app.ui.launch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The error screen's button: a Material button in the given colours. */
@Composable
fun SmallButton(
    modifier: Modifier,
    onClick: () -> Unit,
    colors: ButtonColors,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, colors = colors, content = content)
