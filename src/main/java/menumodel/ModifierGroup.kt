package menumodel

import pricemapping.PriceTag
import selection.SelectionType

/** A modifier as the menu sends it in a group (b_2.Q reads it). */
data class ModifierDto(
    val id: String,
    val name: String,
    val price: Double,
    val oldPrice: Double?,
    val imageUrl: String?,
    val isAvailable: Boolean,
    val prices: List<Double>?,
    val availablePortions: Int?,
    val minQuantity: Int,
    val maxQuantity: Int,
    val defaultQuantity: Int,
)

/** A group of modifiers as the menu sends it (b_2.Q's receiver). */
data class ModifierGroupDto(
    val id: String,
    val name: String?,
    val modifiers: List<ModifierDto>,
    val prices: List<Double>?,
    val minSelection: Int,
    val maxSelection: Int,
)

/** A modifier of a group as the product screen keeps it. */
data class ModifierItem(
    val id: String,
    val groupId: String,
    val name: String,
    val price: Double,
    val oldPrice: Double?,
    val imageUrl: String?,
    val isModifier: Boolean,
    val isAvailable: Boolean,
    val priceTag: PriceTag?,
    val selectedOption: String?,
    val isSelected: Boolean,
    val availablePortions: Int?,
    val minQuantity: Int,
    val maxQuantity: Int,
    val defaultQuantity: Int,
)

/** A group of modifiers as the product screen keeps it. */
data class ModifierGroup(
    val id: String,
    val categoryId: String?,
    val name: String?,
    val items: List<ModifierItem>,
    val priceTag: PriceTag?,
    val imageUrl: String?,
    val description: String?,
    val isRequired: Boolean,
    val selectionType: SelectionType,
    val minSelection: Int,
    val maxSelection: Int,
)
