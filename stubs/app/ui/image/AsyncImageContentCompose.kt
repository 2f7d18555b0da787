// Stand-in for Coil Compose's AsyncImage(request, loader, placeholder, ...) under the name the
// image code calls (app.ui.image.AsyncImageContent): the image node keeps the request's data, as
// coil3.compose.AsyncImage does; nothing is loaded or drawn.
package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.image.result.ImageRequest
import coil3.ImageLoader
import coil3.compose.AsyncImage

@Composable
fun AsyncImageContent(
    contentDescription: String?,
    imageLoader: ImageLoader,
    imageRequest: ImageRequest,
    modifier: Modifier,
    placeholder: Painter?,
    transient: Painter?,
    contentScale: ContentScale,
) = AsyncImage(imageRequest.data, contentDescription, modifier, contentScale)
