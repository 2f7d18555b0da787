/*
 * Builds the product details UI state by combining the product-details, discount-aggregator and
 * cart store states, and recomputes it on each new value from any of them. For a Constructor
 * product type it maps DataState inline into ProductData, with option filtering, price, image and
 * parts logic; error and loading states map to ErrorState and LoadingState. Other product types go
 * to ProductDetailsMapper. Each result goes through StateCollector in mode 0, so only states that
 * differ from the owner's current one are applied.
 */
package app.productdetails

import app.alerts.AlertData
import app.model.details.ProductAttribute
import app.model.mapper.productBadgeOf
import app.model.product.UIOption
import app.model.product.UISticker
import app.modifiers.toModifierGroupState
import app.modifiers.toModifierGroupUi
import app.nomenclature.model.ProductType
import app.nomenclature.slot.Constructor
import app.text.model.MacrosInfo
import feature.nomenclature.api.ProductInList
import kotlinx.coroutines.flow.combine
import mvi.store.nomenclature.productDetails.DataState
import mvi.store.nomenclature.productDetails.ProductErrorState
import mvi.store.nomenclature.productDetails.ProductIdleState
import mvi.store.nomenclature.productDetails.ProductLoadingState

class StateCombineRunner(
    val owner: ProductDetailsComponent
) {
    /**
     * Suspends until the combined flow completes; combine waits for all three stores to emit once
     * before it produces the first result.
     */
    suspend fun run() {
        combine(owner.productDetailsStore.state, owner.discountAggregatorStore.state, owner.cartStore.state) { productDetState, discountState, cartState ->
            val config = owner.configurationProvider.config.value
            if (owner.productType == ProductType.Constructor) {
                val localization = owner.localizationState.value
                when (productDetState) {
                    is DataState -> {
                        val detailProduct = productDetState.product
                        // Assumes a Constructor product's data is Constructor; anything
                        // else makes the cast throw.
                        val cProduct = detailProduct as Constructor
                        // Maps each option group id to its UI options. With hideUnavailableOptions
                        // on, an option that is hidden or unavailable is dropped; with it off,
                        // every option is kept. Null options give an empty map.
                        val groups = cProduct.options?.mapValues { (groupId, options) ->
                            options.filter { option ->
                                !(config.menuSettings.hideUnavailableOptions && (option.isHidden || !option.isAvailable))
                            }.map { option ->
                                UIOption(
                                    option.id,
                                    option.name,
                                    option.description,
                                    option.price,
                                    localization.formatPrice(option.price),
                                    groupId,
                                    groupId.isNotBlank(),
                                    option.isDefault,
                                    null,
                                    option.composition,
                                    option.weight,
                                    option.isAvailable,
                                    option.maxCount
                                )
                            }
                        } ?: emptyMap()
                        // Prefer an enabled default option that is available, else the first enabled one
                        val selectedOption = groups.values.flatten()
                            .firstOrNull { it.isDisabled == false && it.isDefault && it.isAvailable }
                            ?: groups.values.flatten().firstOrNull { it.isDisabled == false }
                        // Macros come from the raw option matching the selected id; if that option
                        // has none the result is null, with no fallback to the product's own
                        // macros, which are used only when nothing is selected.
                        val macros = if (selectedOption != null) {
                            cProduct.options?.values?.flatten()?.firstOrNull { it.id == selectedOption.id }?.macros
                        } else {
                            cProduct.macros
                        }
                        // Example: a base price of 300 with a selected option of 50 gives a
                        // totalPrice of 350.
                        var totalPrice = cProduct.price
                        if (selectedOption != null) {
                            totalPrice += selectedOption.price
                        }
                        // Sum of partPrice over all parts; no parts gives 0.0.
                        val partsPrice = cProduct.parts?.sumOf { partPrice(it) } ?: 0.0
                        val weight = cProduct.weight
                        // toInt truncates, so any weight below 1, such as 0.5, also hides the
                        // weight text.
                        val weightText = if (weight.toInt() == 0) null else localization.formatWeight(weight)
                        val modifierGroups = cProduct.modifierGroups
                        // True when any group or any of its modifiers carries a discount
                        val hasDiscounts = modifierGroups.any { it.discount != null } ||
                            modifierGroups.any { group -> group.modifiers.any { it.discount != null } }
                        val images = cProduct.images
                        val mainImage = images.main
                        // Cover URL first, then the main image URL, else an empty string.
                        val imageUrl = images.cover?.url ?: mainImage.url ?: ""
                        // Stickers without an image path are dropped. The rest get a URL made by
                        // joining the main image host and the path, and a missing title becomes an
                        // empty string.
                        val stickers = cProduct.stickers
                            ?.filter { it.imagePath != null }
                            ?.map { sticker ->
                                UISticker(
                                    sticker.id,
                                    sticker.title ?: "",
                                    "${mainImage.host}${sticker.imagePath}"
                                )
                            } ?: emptyList()
                        // Modifier groups are converted with their index; the UI form gets the
                        // selected option's id, while the state form further down gets the whole
                        // option.
                        val groups3 = modifierGroups.mapIndexed { index, group ->
                            toModifierGroupUi(group, index, localization, selectedOption?.id)
                        }
                        // ProductInfo carries the base product price, not the totalPrice that
                        // includes the option.
                        val productInfo = ProductInfo(
                            cProduct.id,
                            imageUrl,
                            cProduct.price,
                            cProduct.name,
                            cProduct.composition,
                            weightText,
                            groups,
                            groups3,
                            stickers,
                            cProduct.description,
                            1,
                            productBadgeOf(cProduct.badgeType ?: 0),
                            cProduct.code
                        )
                        val macrosInfo = macros?.let {
                            MacrosInfo(it.energy, it.proteins, it.fats, it.carbohydrates)
                        }
                        val composition = selectedOption?.composition ?: cProduct.composition
                        val productLabels = localization.productLabels
                        val labels = ProductLabels(productLabels, localization.constructorLabels, localization.commonLabels)
                        val attributes = cProduct.attributes.map { ProductAttribute(it.title, it.value) }
                        // Each part's image prefers the product-level partImage, then
                        // partFallback, and only then the part's own main image, so when partImage
                        // is set every part shows the same picture; the price text comes from
                        // partPrice.
                        val parts = cProduct.parts?.map { part ->
                            val image = detailProduct.images?.partImage?.url
                                ?: detailProduct.images?.partFallback?.url
                                ?: part.images.main.url
                                ?: ""
                            ProductPartItem(
                                part.id,
                                image,
                                part.name,
                                part.description,
                                part.type.ordinal,
                                localization.formatPrice(partPrice(part))
                            )
                        } ?: emptyList()
                        val oldPrice = cProduct.oldPrice
                        // An old price counts only when it is non-null, nonzero and differs from
                        // totalPrice. For example, base 300 plus option 50 against an old price of
                        // 350 shows no old price. Every later oldPrice!! sits behind this flag.
                        val hasOldPrice = oldPrice != null && oldPrice != totalPrice && oldPrice != 0.0
                        // The old price text is also withheld when totalPrice is 0.0, while
                        // oldPriceLabel below is not.
                        val oldPriceText = if (hasOldPrice && totalPrice != 0.0) localization.formatPrice(oldPrice!!) else null
                        val partsPriceText = localization.formatPrice(partsPrice)
                        // Savings compare the parts total with the old price when it counts, else
                        // with totalPrice: parts at 500 and a total of 350 give 150, and with an
                        // old price of 400 they give 100.
                        val differenceText = if (hasOldPrice) {
                            localization.formatPrice(partsPrice - oldPrice!!)
                        } else {
                            localization.formatPrice(partsPrice - totalPrice)
                        }
                        // True only for a positive difference, so a zero or negative difference
                        // gives false.
                        val hasDifference = if (hasOldPrice) partsPrice - oldPrice!! > 0.0 else partsPrice - totalPrice > 0.0
                        val priceTemplate = productLabels.priceTemplate
                        // Every %PRICE token in the template is replaced with the formatted
                        // totalPrice; a template without the token is used as is.
                        val priceLabel = priceTemplate.replace("%PRICE", localization.formatPrice(totalPrice))
                        val oldPriceLabel = if (hasOldPrice) {
                            priceTemplate.replace("%PRICE", localization.formatPrice(oldPrice!!))
                        } else {
                            null
                        }
                        val modifierStates = modifierGroups.mapIndexed { index, group ->
                            toModifierGroupState(group, index, localization, cProduct.id, selectedOption)
                        }
                        val buttonLabels = localization.buttonLabels
                        // Quantity caps at 99 when the product sets no maxQuantity, and the button
                        // label depends on whether an option is selected.
                        ProductData(
                            productInfo,
                            cProduct.isFavorite,
                            config.orderSettings.minAmount,
                            macrosInfo,
                            composition,
                            localization.formatPrice(totalPrice),
                            oldPriceText,
                            oldPriceLabel,
                            modifierStates,
                            selectedOption,
                            labels,
                            null,
                            null,
                            productLabels.descriptionLabel,
                            productLabels.nutritionLabel,
                            productLabels.compositionLabel,
                            null,
                            false,
                            null,
                            attributes,
                            productLabels.attributesLabel,
                            productLabels.partsLabel,
                            parts,
                            partsPriceText,
                            productLabels.partsPriceLabel,
                            productLabels.savingsLabel,
                            differenceText,
                            hasDifference,
                            priceLabel,
                            hasDiscounts,
                            cProduct.maxQuantity ?: 99,
                            productLabels.quantityLabel,
                            false,
                            false,
                            if (selectedOption == null) buttonLabels.noSelection else buttonLabels.withSelection,
                            cProduct.extraInfo
                        )
                    }

                    is ProductErrorState -> {
                        ErrorState(productDetState.message)
                    }

                    // Both loading and idle show the loading state.
                    ProductLoadingState, ProductIdleState -> {
                        LoadingState
                    }
                }
            } else {
                // Non-Constructor products are mapped by ProductDetailsMapper, which also receives
                // the discount and cart states.
                ProductDetailsMapper.toProductDetailsState(
                    productDetState,
                    owner.localizationState.value,
                    discountState,
                    cartState,
                    config
                )
            }
        }.collect(StateCollector(owner, 0))
    }
}

// A part's own price, or the price of its first option when the part has no price
private fun partPrice(part: ProductInList): Double =
    if (part.price == 0.0) {
        // Takes the first option of the first group in the map's iteration order, and 0.0 when
        // there are no options. Only a price of exactly 0.0 triggers this fallback.
        part.options?.values?.firstOrNull()?.firstOrNull()?.price ?: 0.0
    } else {
        part.price
    }
