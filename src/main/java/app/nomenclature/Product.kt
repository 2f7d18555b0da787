/*
 * Immutable product record that serves as both a category item and a product list entry. The
 * overridden fields fill those two interfaces. The other fields, such as the stop-list flag,
 * modified and points prices, macros, stickers and ingredient lists, are reachable only through
 * the concrete Product type.
 */
package app.nomenclature

import app.nomenclature.slot.ProductImages
import feature.nomenclature.api.Macros
import feature.nomenclature.api.ProductInList
import feature.nomenclature.categoryItems.domain.model.CategoryItem
import product.ApiType

/**
 * As a data class, its equality compares every field, including the options map and all the lists.
 */
internal data class Product(
  override val id: String,
  override val name: String,
  override val apiType: ApiType,
  val active: Boolean,
  val inStopList: Boolean,
  override val price: Double,
  val priceModified: Double,
  val priceInPoints: Double,
  val isFavorite: Boolean,
  val macros: Macros?,
  val maxInCart: Int?,
  val stickers: List<Slot>?,
  override val options: Map<String, Any>?,
  override val images: ProductImages,
  val tags: List<String>?,
  val modifiersGroups: List<String>?,
  override val description: String?,
  val singleCategoryItemName: String?,
  val weight: Double,
  val noOrderTypeReasonText: String?,
  val groupId: String,
  val ingredientsSet: List<String>?,
  val removableIngredients: List<String>,
  val calcMinPriceModified: Double,
  val descriptionType: Int?,
  val useOptionsDescription: Boolean,
  val maxCountModifiers: Int?,
  val personalProductMessage: String?
): CategoryItem, ProductInList
