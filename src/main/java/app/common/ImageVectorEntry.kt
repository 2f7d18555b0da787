package app.common

import app.path.ImageVector

/**
 * Entry holding an [imageVector] together with its [configFlags].
 */
data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
