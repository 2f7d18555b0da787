package app.text

import androidx.compose.ui.text.AnnotatedString

/** The text as an annotated string, for the texts that take one. */
fun String.toAnnotatedString(): AnnotatedString = AnnotatedString(this)
