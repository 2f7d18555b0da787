/*
 * Describes a giftable product. Both image URL fields are converted to Image through
 * ImageSerializer. Id, name and both images are required, while description may be absent.
 */
package obterix

import image.Image
import image.ImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    @SerialName("ID")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("ThumbnailImageURL")
    @Serializable(with = ImageSerializer::class)
    val thumbnailImage: Image,
    @SerialName("NormalImageURL")
    @Serializable(with = ImageSerializer::class)
    val normalImage: Image,
    @SerialName("Description")
    val description: String? = null
)
