package app.ui.controls

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [ActionButtonContent] as the referral code screen calls it: while [loading] the button takes no
 * click.
 */
@Composable
fun ActionButton(text: String?, modifier: Modifier, loading: Boolean = false, onClick: () -> Unit) =
    ActionButtonContent(modifier, onClick, text, enabled = !loading)

/** [ActionButtonContent] as the ranged gifts' block (gift.ranged.ui.RenderGalvoNix) calls it: its [text], [contentPadding] and [colors]. */
@Composable
fun ActionButton(modifier: Modifier, onClick: () -> Unit, text: String?, contentPadding: PaddingValues, colors: ButtonColors) =
    ActionButtonContent(modifier, onClick, text, padding = contentPadding, colors = colors)
