// Stand-in for coil3.request.ImageResult: a result's image and the request it answers (the
// project's ImageRequest, so typed Any here).
package coil3.request

import coil3.Image

interface ImageResult {
    val image: Image?
    val request: Any
}
