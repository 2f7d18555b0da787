/*
 * Bundles one product's data (identity, prices, weight, options, modifier groups, images and
 * availability flags) into a single value object that implements both DetailProduct and
 * ConstructorProduct, so one instance can be passed wherever either interface is expected.
 */
package app.nomenclature.slot

import com.google.firebase.messaging.s_2

import app.nomenclature.ModifiersGroupImpl
import feature.nomenclature.api.ConstructorProduct
import feature.nomenclature.api.Option
import feature.nomenclature.product.domain.model.DetailProduct

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter, including the
 * contents of the mutable ArrayList and LinkedHashMap fields, so mutating a held collection
 * changes the hash. Options may be null and keeps key insertion order, while tags and
 * useOptionsDescription default to null and false.
 */
data class Constructor(
    override val id: String,
    override val name: String,
    val active: Boolean,
    val tags: List<*>? = null,
    override val description: String?,
    val productApiType: Int,
    override val price: Double,
    override val weight: Double,
    val maxInCart: Int?,
    val groupId: String,
    val canReName: Boolean,
    override val macros: s_2?,
    val priceInPoints: Double,
    override val priceModified: Double,
    val maxCountModifiers: Int?,
    val quantity: Double?,
    val useIngredientsRatherDescriptions: Boolean,
    override val options: LinkedHashMap<String, List<Option>>?,
    override val modifiersGroups: ArrayList<ModifiersGroupImpl>,
    val inStopList: Boolean,
    val isFavorite: Boolean,
    val noOrderTypeReasonText: String?,
    val stickers: ArrayList<*>?,
    val removableIngredients: List<*>,
    val ingredientsSet: ArrayList<*>?,
    val descriptionType: Int?,
    val calcMinPriceModified: Double?,
    override val images: ProductImages,
    val link: String,
    val showTextInPriceButton: Boolean,
    val measure: Double?,
    override val useOptionsDescription: Boolean = false,
    val personalProductMessage: String?
) : DetailProduct, ConstructorProduct
