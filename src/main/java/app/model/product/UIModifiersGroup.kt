package app.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subcategories hold nested groups of this same type, so a group can form a tree of any depth.
 */
@Serializable
@SerialName("arora.multiplatform.model.product.UIModifiersGroup")
data class UIModifiersGroup(
    val id: String,
    val attachedTo: String? = null,
    val name: String? = null,
    val modifiers: List<UIModifier>,
    val image: String?,
    val ingredientsMin: Int? = null,
    val ingredientsMax: Int? = null,
    val enableMaxLimit: Boolean,
    val typeRequire: Int,
    val showRequire: Boolean,
    val requiredDescription: String?,
    val minCount: Int,
    val maxCount: Int,
    val subcategories: List<UIModifiersGroup>? = null,
) {
    // The product screen's slot counters read a group under these names: its modifiers are its slots.
    val type get() = name
    val slots get() = modifiers
}
