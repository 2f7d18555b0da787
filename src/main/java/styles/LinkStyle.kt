package styles

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/** How a link shows inside a text: underlined. */
val LinkStyle = SpanStyle(textDecoration = TextDecoration.Underline)
