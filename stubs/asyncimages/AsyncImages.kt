// Stand-in for Coil's AsyncImage(model, contentDescription, imageLoader, modifier, ...) in its compiled
// form as the merged b_2 calls it: forwards to the coil3.compose.AsyncImage stand-in (the image keeps
// its model and description; callbacks are never called, since nothing loads).
package asyncimages

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object AsyncImages {
    @Suppress("UNUSED_PARAMETER")
    fun show(
        model: Any?, contentDescription: String?, imageLoader: Any, modifier: Modifier, placeholder: Any?, error: Any?, fallback: Any?,
        onLoading: Any?, onState: Any?, onError: Any?, alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: Any?,
        filterQuality: Int, clipToBounds: Boolean, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = coil3.compose.AsyncImage(model, contentDescription, modifier, contentScale)
}
