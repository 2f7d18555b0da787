package app.configuration.dto

import kotlinx.serialization.Serializable

/**
 * One image size of the configuration (serial name
 * feature.application.configuration.data.dto.ImageSizeDto): height, width and aspect ratio, read
 * and written by ImageSizeDtoSerializer. Written from that serializer.
 */
@Serializable(with = ImageSizeDtoSerializer::class)
data class ImageSizeDto(
    val height: Double,
    val width: Double,
    val aspectRatio: Double,
)

/** The name under which ImageSizesDto holds its sizes. */
typealias ClickLambda = ImageSizeDto
