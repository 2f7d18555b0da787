/*
 * Holds a modifier group read or written by kotlinx serialization, mapping capitalized keys such
 * as ID and MaxCount onto fields; only SortWeight may be absent, and it then defaults to null.
 */
package product.modifier.group

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName sets the name that polymorphic serialization uses as this type's
 * discriminator.
 */
@Serializable
@SerialName("feature.nomenclature.product.data.dto.DefaultProductModifierGroupDto")
data class DefaultProductModifierGroupDto(
    @SerialName("ID") val id: String,
    @SerialName("SortWeight") val sortWeight: Int? = null,
    @SerialName("MaxCount") val maxCount: Int,
    @SerialName("MinCount") val minCount: Int,
    @SerialName("Modifiers") val modifiers: List<DefaultProductModifierDto>,
)
