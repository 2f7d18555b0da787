package feature.nomenclature.api

import catalog.ModifierGroupType
import common.Picture
import app.nomenclature.ModifiersGroupImpl

interface ModifiersGroup {
    val id: String
    val name: String
    val description: String
    val isRequired: Boolean
    val optionsRule: ModifierGroupType
    /**
     * Nullable, unlike minSelected and maxSelected, so callers must handle a missing bound.
     */
    val minCount: Int?
    val maxCount: Int?
    val minSelected: Int
    val maxSelected: Int
    val rules: Picture
    val modifiers: List<Modifier>

    fun createSelection(modifiers: ArrayList<Modifier>): ModifiersGroupImpl
}
