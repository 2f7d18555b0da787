/*
 * Holds one product tag decoded from JSON with capitalised keys, which map to shorter property
 * names.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ID, LabelKey, LabelTitle and ShowOnSite must be present, while ParentTagID may be left out and
 * then reads as null.
 */
@Serializable
@SerialName("feature.nomenclature.categoryItems.data.dto.TagDto")
data class TagDto(
    @SerialName("ID")
    val id: String,
    @SerialName("LabelKey")
    val key: String,
    @SerialName("LabelTitle")
    val title: String,
    @SerialName("ShowOnSite")
    val show: Boolean,
    @SerialName("ParentTagID")
    val parentTagId: String? = null,
)
