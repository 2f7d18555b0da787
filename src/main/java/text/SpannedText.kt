package text

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** The text in [style], each link of it in [linkStyle] with its address as a "URL" annotation. */
fun Spanned.toAnnotatedString(style: SpanStyle, linkStyle: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())
    addStyle(style, 0, length)
    getSpans(0, length, URLSpan::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        addStyle(linkStyle, start, end)
        addStringAnnotation("URL", span.url, start, end)
    }
}
