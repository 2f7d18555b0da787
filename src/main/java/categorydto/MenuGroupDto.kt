package categorydto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A menu group (category) as api/json/menu/groups lists them; a parent of all zeros means none. */
@Serializable
data class MenuGroupDto(
    @SerialName("ID") val id: String,
    @SerialName("Name") val name: String,
    @SerialName("SortWeight") val sortWeight: Int = 0,
    @SerialName("Image") val imageUrl: String? = null,
    @SerialName("BigImage") val bigImageUrl: String? = null,
    @SerialName("ParentID") val parentId: String? = null,
    @SerialName("Available") val available: Boolean = true,
    @SerialName("Hidden") val hidden: Boolean = false,
    @SerialName("Link") val link: String = "",
    @SerialName("Description") val description: String? = null,
)
