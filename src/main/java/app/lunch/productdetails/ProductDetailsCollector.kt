/*
 * Maps each product details store state to the lunch component's screen model. Loaded data becomes
 * ContactsData, with a header, the slots keyed by id and a price text. An error state becomes
 * ContactsError, and loading becomes ContactsIdle. A model is dispatched only when it differs from
 * the current one. Any throwable raised while mapping is dispatched as ErrorMapped(1, …) instead.
 */
package app.lunch.productdetails

import app.address.suggest.ErrorMapper as ErrorMapped
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.nomenclature.productDetails.DataState
import mvi.store.nomenclature.productDetails.Loading as IdleState
import mvi.store.nomenclature.productDetails.Loading as LoadingState
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.nomenclature.productDetails.ProductErrorState
import app.nomenclature.slot.DetailSlotProduct
import app.cart3.InvokeDispatcher

internal class ProductDetailsCollector(
    private val component: LunchProductDetailsImpl
) : FlowCollector<ProductDetailsStore.State> {

    override suspend fun emit(value: ProductDetailsStore.State) {
        try {
            val state = when (value) {
                is DataState -> {
                    // Data holding any other product type throws here, and the catch below
                    // dispatches that as an error.
                    val product = value.product as DetailSlotProduct

                    // A slot's index in this sorted order becomes its position and also picks
                    // which option is preselected.
                    val propsSorted = product.slots.sortedWith(SlotOrder())

                    val slots = propsSorted.mapIndexed { index, slot ->
                        // The option at the slot's position is preselected only when the product has enough slots.
                        val optional = if (propsSorted.size >=
                            component.configurationProvider.value.config.value.settings.limit
                        ) {
                            slot.options.getOrNull(index)
                        } else {
                            null
                        }

                        val selectProduct = optional?.let {
                            // A zero or negative price counts as no surcharge. It is left
                            // unformatted and adds 0 to the total.
                            val price = if (it.price > 0.0) it.price else null

                            Product2(
                                id = it.id, name = it.name, description = it.description,
                                imageUrl = it.unit.image?.url ?: it.unit.fallbackImage.url.orEmpty(),
                                price = price?.let(component.formatter()::formatPrice),
                                priceValue = price, selected = false
                            )
                        }

                        // Slots are keyed by id. If two slots share an id, toMap keeps the later
                        // one.
                        slot.id to ContactEntry(
                            key = slot.id,
                            position = index,
                            name = slot.name,
                            icon = slot.icon.url,
                            options = slot.options.map {
                                val price = if (it.price > 0.0) it.price else null

                                Product2(
                                    id = it.id, name = it.name, description = it.description,
                                    imageUrl = it.unit.image?.url ?: it.unit.fallbackImage.url.orEmpty(),
                                    price = price?.let(component.formatter()::formatPrice),
                                    priceValue = price, selected = false
                                )
                            },
                            selected = selectProduct,
                            buttonText = component.formatter().priceTexts.buttonText
                        )
                    }.toMap()

                    // True when every slot has a choice, and also true when there are no slots at
                    // all.
                    val allSelected = slots.values.all { it.selected != null }
                    val basePrice = product.price
                    // With a base of 500 and choices priced null and 50, the surcharge is 50 and
                    // the total is 550.
                    val additionalPrice = slots.values.filter { it.selected != null }.sumOf {
                        it.selected?.priceValue ?: 0.0
                    }

                    val total = basePrice + additionalPrice
                    // Until every slot is chosen, the text shows the modified minimum price, or
                    // the product price when that is null.
                    var totalString = component.formatter().currencyStrings.formattedCurrency + " " +
                        component.formatter().currencyStrings.priceLabel + " " +
                        component.formatter().formatPrice(product.calcMinPriceModified ?: product.price)


                    val model = ProductHeader(
                        id = product.productId,
                        title = product.productName,
                        imageUrl = product.images.imageCombineMobile?.url ?:
                            product.images.imageSmall?.url.orEmpty(),
                        description = product.description,
                        weight = if (product.weight.toInt() != 0) {
                            // toInt truncates, so a weight of 0.5 becomes 0 and no weight is
                            // shown.
                            component.formatter().formatWeight(product.weight)
                        } else {
                            null
                        },
                        price = product.price
                    )

                    // Once every slot has a choice, the summed price replaces the minimum one.
                    if (allSelected) {
                        // Only the %PRICE placeholder in the template is replaced, here with the
                        // formatted total.
                        totalString =
                            component.formatter().priceTexts.template.replace(
                                "%PRICE",
                                component.formatter().formatPrice(total)
                            )
                    }

                    ContactsData(
                        header = model,
                        map = slots,
                        priceText = totalString,
                        allSelected = allSelected,
                        showDiscount = component.configurationProvider.value.config.value.settings.showDiscount
                    )
                }

                is ProductErrorState -> {
                    ContactsError(value.message)
                }
                // Both aliases name the same Loading state, so this branch matches that one state.
                LoadingState, IdleState -> ContactsIdle
            }

            // Comparing with the current model avoids dispatching a model equal to the one already
            // held.
            if (component.stateHolder.value != state) {
                component.dispatch(
                    InvokeDispatcher(
                        24,
                        captured = state
                    )
                )
            }
        } catch (throwable: Throwable) {
            component.dispatch(ErrorMapped(1, throwable))
        }
    }
}
