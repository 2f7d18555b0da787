package html

/** This text with its HTML markup read as [fromHtml] reads it, as the plain text it shows. */
fun String.fromHtmlText(): String = fromHtml(this).toString()
