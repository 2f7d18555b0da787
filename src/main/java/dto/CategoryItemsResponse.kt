/*
 * Wraps the banners decoded under the "Items" key into one list.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryItemsResponse(
	@SerialName("Items")
	val items: List<BannerInListDto>,
)
