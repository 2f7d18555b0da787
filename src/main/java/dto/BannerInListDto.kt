/*
 * Holds one banner decoded through kotlinx.serialization, mapping capitalized keys to fields and
 * reading the three images with ImageSerializer.
 */
package dto

import app.image.Image2
import app.image.ImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and the three images lack defaults, so input missing one of them fails to decode;
 * Banners nests this same type to any depth.
 */
@Serializable
data class BannerInListDto(
	@SerialName("ID")
	val id: String,
	@SerialName("Title")
	val title: String? = null,
	@SerialName("Text")
	val text: String? = null,
	@SerialName("CustomHref")
	val link: String? = null,
	@SerialName("DesktopImage")
	@Serializable(with = ImageSerializer::class)
	val imageDesktop: Image2,
	@SerialName("TabletImage")
	@Serializable(with = ImageSerializer::class)
	val imageTablet: Image2,
	@SerialName("DesktopMobileImage")
	@Serializable(with = ImageSerializer::class)
	val imageDesktopMobile: Image2,
	@SerialName("Product")
	val product: ProductInListDto? = null,
	@SerialName("Banners")
	val banners: List<BannerInListDto>? = null,
)
