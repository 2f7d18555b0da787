/*
 * Immutable product value holding price, count, options keyed by string and modifier groups, with
 * nullable fields for data that may be absent.
 */
package unnamed

import app.model.product.UIModifier
import app.model.product.UIOption

/**
 * As a data class, equality, hashing and copy cover every listed field.
 */
data class ConstructorProduct(
    val id: String,
    val name: String,
    val composition: String?,
    val price: Double,
    val quantity: String,
    val maxInCart: Int?,
    val groupId: String,
    val image: String,
    val canReName: Boolean,
    val maxCountModifiers: Int?,
    val options: Map<String, UIOption>?,
    val modifiersGroups: List<UIModifier>,
    val stickers: List<Stickers>?,
    val noOrderTypeReasonText: String?,
    val count: Int,
    val macros: app.text.model.Macros2?,
    val selectedRemovableIngredients: List<String>?,
)
