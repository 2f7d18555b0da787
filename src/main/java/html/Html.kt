package html

import android.text.Html
import android.text.Spanned

/** A text with HTML markup as Android shows it: tags become spans (links, bold, ...). */
fun fromHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
