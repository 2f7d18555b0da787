// Stand-in for Coil's AsyncImage under the name some bodies use (images.RemoteImage): an image loaded
// from a URL; forwards to the coil3 stand-in.
package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun RemoteImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(model, contentDescription, modifier, contentScale)
}
