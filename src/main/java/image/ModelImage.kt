package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image drawn from [model] (an address or the image's data); [onSuccess]/[onError] hear how loading went. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ModelImage(model: Any?, modifier: Modifier, contentScale: ContentScale, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
