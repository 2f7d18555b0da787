package app.image.result

import coil3.Image
import coil3.request.ImageResult

/**
 * A [ImageResult] that is returned when an [ImageRequest] fails.
 */
data class ErrorResult(
    override val image: Image?,
    override val request: ImageRequest,
    val throwable: Throwable,
) : ImageResult
