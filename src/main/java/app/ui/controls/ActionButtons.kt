package app.ui.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [ActionButtonContent] as the referral code screen calls it: while [loading] the button takes no
 * click.
 */
@Composable
fun ActionButton(text: String?, modifier: Modifier, loading: Boolean = false, onClick: () -> Unit) =
    ActionButtonContent(modifier, onClick, text, enabled = !loading)
