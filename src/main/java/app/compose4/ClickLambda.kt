package app.compose4

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-width action button: [onClick] while [enabled], [content] its label. */
@Composable
fun ClickLambda(modifier: Modifier, onClick: () -> Unit, enabled: Boolean = true, content: @Composable () -> Unit) {
    Button(onClick, modifier, enabled) { content() }
}
