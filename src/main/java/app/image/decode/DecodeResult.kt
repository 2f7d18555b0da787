/*
 * Pairs a decoded image with whether it was decoded below full size.
 */
package app.image.decode

import coil3.Image

internal data class DecodeResult(
    val image: Image,
    val isSampled: Boolean,
)
