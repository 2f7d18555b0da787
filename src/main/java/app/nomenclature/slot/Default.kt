/*
 * Bundles one product's data into a single value object that implements DetailProduct and Product,
 * carrying its API type as an ApiType value rather than the raw Int used by Constructor.
 */
package app.nomenclature.slot

import com.google.firebase.messaging.s_2

import feature.nomenclature.api.Product
import feature.nomenclature.product.domain.model.DetailProduct

import app.nomenclature.ApiType
import app.nomenclature.ModifiersGroupImpl
import feature.nomenclature.api.Option

/**
 * Unlike Constructor, options here can't be null and modifiersGroups can be, and no parameter has
 * a default, so callers must supply every field. Equals, hashCode and copy take in all of them.
 */
data class Default(
    override val id: String,
    override val name: String,
    override val apiType: ApiType,
    val maxCountModifiers: Int?,
    val active: Boolean,
    val inStopList: Boolean,
    override val price: Double,
    override val priceModified: Double,
    val priceInPoints: Double,
    val isFavorite: Boolean,
    override val macros: s_2?,
    val maxInCart: Int?,
    val stickers: ArrayList<*>?,
    override val options: Map<String, List<Option>>,
    override val images: ProductImages,
    val tags: ArrayList<*>?,
    override val modifiersGroups: ArrayList<ModifiersGroupImpl>?,
    override val description: String?,
    override val weight: Double,
    val noOrderTypeReasonText: String?,
    val groupId: String,
    val removableIngredients: List<*>,
    val descriptionType: Int?,
    val ingredientsSet: ArrayList<*>?,
    val calcMinPriceModified: Double?,
    override val useOptionsDescription: Boolean,
    val personalProductMessage: String?
) : DetailProduct, Product
