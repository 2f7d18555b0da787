package markup

import android.text.Html
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import styles.LinkStyle
import text.toAnnotatedString as spannedToAnnotatedString

/** A text the server marks up (HTML), as the screens show it: its tags applied, its links in [LinkStyle]. */
fun toAnnotatedString(markup: String): AnnotatedString =
    Html.fromHtml(markup, Html.FROM_HTML_MODE_COMPACT).spannedToAnnotatedString(SpanStyle(), LinkStyle)
