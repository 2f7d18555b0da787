/*
 * Passes the URL of a clicked link on to a callback.
 */
package ui.image

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(
    val onLinkClick: (String) -> Unit,
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        // Throws ClassCastException if the annotation is not a Url.
        val url = (it as LinkAnnotation.Url).url

        onLinkClick(url)
    }
}
