// Thin forwarder for Compose UI's TextDecoration.Underline as the link style names it
// (decoration.TextDecorationStyle.linkDecoration).
package decoration

import androidx.compose.ui.text.style.TextDecoration

object TextDecorationStyle {
    val linkDecoration: TextDecoration = TextDecoration.Underline
}
