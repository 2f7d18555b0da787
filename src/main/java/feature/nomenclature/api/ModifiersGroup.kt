package feature.nomenclature.api

import catalog.ModifierGroupType
import media.Picture
import app.nomenclature.ModifiersGroupImpl

interface ModifiersGroup {
    val id: String
    val name: String?
    val description: String?
    val isRequired: Boolean
    val optionsRule: ModifierGroupType
    /**
     * Nullable, unlike minCount and maxCount, so callers must handle a missing bound.
     */
    val ingredientsMin: Int?
    val ingredientsMax: Int?
    val minCount: Int
    val maxCount: Int
    val rules: Picture?
    val modifiers: List<Option>

    fun createSelection(list: ArrayList<Option>): ModifiersGroupImpl
}
