/*
 * A read-only modifier with a Double price, count limits, flags, Picture-typed cost fields and a
 * sort position.
 */
package feature.nomenclature.api

import common.Picture

interface Modifier {
    val id: String
    val name: String
    val isActive: Boolean
    val price: Double
    val sku: String
    val isRequired: Boolean
    val minCount: Int
    val maxCount: Int
    val isMultiple: Boolean
    val cost: Picture
    val oldCost: Picture
    val sortOrder: Int
}
