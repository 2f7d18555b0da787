package app.ui.text

import androidx.compose.ui.text.AnnotatedString
import html.fromHtml

/** The text of an HTML fragment (its tags read as Android reads them). */
fun htmlToAnnotatedString(html: String): AnnotatedString = AnnotatedString(fromHtml(html).toString())
