package app.productdetails

import app.model.product.UIOption
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup
import app.text.model.Macros2

/**
 * State held by ProductOptionsSlot; options and selectedOption may both be null.
 */
internal data class Data(
    val options: Map<UINestedOption, UIOption>?,
    val selectedOption: UIOption?,
    val title: String,
)

/**
 * Product details state; defaulted flags and selections start false or empty, so only required
 * fields must be given.
 */
data class ProductData(
    val product: Product2,
    val isFavorite: Boolean,
    val imageRatio: Double,
    val macros: Macros2?,
    val composition: String?,
    val price: String,
    val modifiedPrice: String?,
    val addToCartModifiedPrice: String?,
    val allModifiersGroups: List<UIModifiersGroup>?,
    val activeOption: UIOption?,
    val activeModifiers: Map<UIModifier, Int> = emptyMap(),
    val localization: ProductLocalization,

    val addToCartInProgress: Boolean = false,

    val discountProductId: String?,
    val timer: String?,
    val timerLabel: String,
    val costLabel: String,

    val addToCartLabel: String,
    val addToCartButtonDiscountAggregator: String?,
    val addToCartButtonDiscountAggregatorEnabled: Boolean,
    val discountAggregatorOldPrice: String?,

    val removableIngredients: List<Any>,
    val selectedRemovableIngredients: List<String> = emptyList(),
    val removableIngredientsLabel: String,
    val inStopListLabel: String,

    val showAddToFavoritesButton: Boolean = false,

    val setProducts: List<Any>,
    val allPriceWithoutSet: String?,
    val allPriceWithoutSetLabel: String,
    val economyLabel: String,
    val economy: String?,
    val showEconomy: Boolean,
    val addToCartSetButton: String,

    val hasAttachedModifiers: Boolean = false,

    val maxCount: Int,
    val discountAggregatorInfoMessage: String,
    val showDiscountAggregatorInfoMessage: Boolean = false,

    val useSelectForOptions: Boolean = false,
    val showReplaceDialog: Boolean = false,

    val buttonToSelectOptionsBySlotTitle: String,

    val personalProductMessage: String?,

    /** Choosing an option rebuilds the modifier groups (the options carry groups of their own). */
    val modifiersDependOnOption: Boolean = false,
    val maxModifiersCount: Int? = null,
    /** Parts of the product that go to the cart once each with it. */
    val ingredients: List<UIModifier> = emptyList(),
    /** The product with its option and modifiers. */
    val totalPrice: Double = 0.0,
) : CartStateBase() {

    // The product screen's content reads the state under these names.
    val isFavoriteAvailable get() = showAddToFavoritesButton
    /** Whether it is among the favorites, as the favorites' effect collector compares it. */
    @JvmField val favorite: Boolean = isFavorite
    val name get() = product.name
    val description get() = composition
    val selectedOption get() = activeOption
    val options get() = availableModifiers
    val slotCounts get() = activeModifiers
    val optionsEnabled get() = !addToCartInProgress
    val optionsText get() = buttonToSelectOptionsBySlotTitle.takeIf { useSelectForOptions }
    val removableIngredientsTitle get() = removableIngredientsLabel
    val removedIngredients get() = selectedRemovableIngredients
    // A personal product's message stands in place of the bottom bar, with a button that leaves.
    val inlineAction get() = personalProductMessage
    val statusText get() = personalProductMessage
    val showsStatusNotice get() = product.noOrderTypeReasonText != null
    val statusNotice get() = product.noOrderTypeReasonText.orEmpty()
    val statusTitle get() = product.name
    val isActionEnabled get() = !addToCartInProgress
    val buttonText get() = addToCartLabel
    val isAddEnabled get() = !addToCartInProgress
    val priceText get() = price
    val oldPriceText get() = discountAggregatorOldPrice
    val weightText get() = product.weight
    val labelText get() = addToCartButtonDiscountAggregator ?: addToCartLabel
    val badgeText get() = timer
    val discountText get() = economy.takeIf { showEconomy }
    val volumeText: String? get() = null
    val bonusText get() = economyLabel.takeIf { showEconomy }
    val totalPriceText get() = modifiedPrice ?: org.koin.core.context.GlobalContext.get().get<feature.application.localization.api.LocalizationProvider>().strings.getUiPrice(totalPrice)
    val quantity get() = product.count
    val unitText get() = costLabel

    // Active option's composition wins; falls back to the product's when no option is active or it
    // has none.
    val displayName: String?
        get() = activeOption?.composition ?: product.composition

    // Groups attached to no option (or to the empty id) or to the active option
    val availableModifiers: ArrayList<UIModifiersGroup>?
        get() = allModifiersGroups?.mapNotNullTo(ArrayList()) {
            // With no active option, groups attached to a specific id are dropped, since a null id
            // only matches a null attachedTo.
            if (it.attachedTo == null || it.attachedTo == "00000000-0000-0000-0000-000000000000" || it.attachedTo == activeOption?.id) {
                it
            } else {
                // Null entries are skipped, so kept groups retain source order; result is null
                // when allModifiersGroups is null.
                null
            }
        }
}
