package app.common

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Entry holding an [imageVector] together with its [configFlags].
 */
data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
