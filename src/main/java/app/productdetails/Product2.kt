/*
 * Immutable product model for the details screen, whose aliases are recomputed from the stored
 * fields on each access.
 */
package app.productdetails

import app.model.product.UIModifiersGroup
import app.model.product.UIOption
import app.product.model.ProductDescriptionType

data class Product2(
    val id: String,
    val image: String,
    val price: Double,
    val name: String,
    val composition: String?,
    val weight: String?,
    val options: Map<String, UIOption>?,
    val modifiers: List<UIModifiersGroup>?,
    val stickers: List<*>?,
    val noOrderTypeReasonText: String?,
    val count: Int,
    val productDescriptionType: ProductDescriptionType,
    val categoryId: String,
) {
    // The product screen's content reads the product under these names.
    val imageUrl get() = image
    val subtitle get() = weight
    val notice get() = noOrderTypeReasonText
    /**
     * The type is matched by enum constant name, and valueOf throws IllegalArgumentException when
     * ProductType has no constant with that name.
     */
    val type get() = app.catalog.ProductType.valueOf(productDescriptionType.name)
    /**
     * Groups the option values by relatedKey in map order; the result is null when options is null
     * and an empty map when options is empty.
     */
    val variants get() = options?.values?.groupBy { it.relatedKey }

    /**
     * The printed class name is Product, not Product2.
     */
    override fun toString(): String =
        "Product(id=$id, image=$image, price=$price, name=$name, composition=$composition, weight=$weight, " +
            "options=$options, modifiers=$modifiers, stickers=$stickers, noOrderTypeReasonText=$noOrderTypeReasonText, " +
            "count=$count, productDescriptionType=$productDescriptionType, categoryId=$categoryId)"
}
