package app.ui.controls

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The small variant of the action button (a card's button): [text] on it, [onClick] while [enabled]. */
@Composable
fun SmallActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    ActionButtonContent(modifier, onClick, text, enabled = enabled, padding = contentPadding)
}
