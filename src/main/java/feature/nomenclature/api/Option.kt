package feature.nomenclature.api

import common.Picture

interface Option {
    val id: String
    val name: String
    val description: String
    /**
     * Non-null, so every option carries proteins, fats, carbs and calories.
     */
    val macros: Macros
    val weight: Double
    val isAvailable: Boolean
    val isVisible: Boolean
    val priceType: Picture
    val price: Double
    val code: String
    val isDefault: Boolean
    val quantity: Int
    val modifiers: List<Modifier>
}
