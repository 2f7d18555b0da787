/*
 * Holds one group of modifier options as an immutable data class and exposes it through the
 * ModifiersGroup interface, reading several interface properties from differently named fields.
 * createSelection builds a copy with a chosen option list, so the original group keeps its full
 * list.
 */
package app.nomenclature

import catalog.ModifierGroupType
import feature.nomenclature.api.ModifiersGroup
import feature.nomenclature.api.Option
import media.Picture

data class ModifiersGroupImpl(
    override val id: String,
    val attachedTo: String?,
    override val name: String?,
    override val modifiers: List<Option>,
    private val image: Picture?,
    override val ingredientsMin: Int?,
    override val ingredientsMax: Int?,
    val enableMaxLimit: Boolean,
    private val typeRequire: ModifierGroupType,
    override val minCount: Int,
    override val maxCount: Int,
) : ModifiersGroup {
    override val rules: Picture?
        get() = image

    override val description: String?
        get() = attachedTo

    /**
     * isRequired reports enableMaxLimit, not a separate required flag.
     */
    override val isRequired: Boolean
        get() = enableMaxLimit

    override val optionsRule: ModifierGroupType
        get() = typeRequire

    // The copy is no longer attached to anything.
    override fun createSelection(list: ArrayList<Option>): ModifiersGroupImpl =
        this.copy(attachedTo = null, modifiers = list)

}
