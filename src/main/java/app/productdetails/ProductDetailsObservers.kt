package app.productdetails

import alerts.AlertReporter
import app.auth2.Authorized
import app.localization.Localization
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup
import app.model.product.UIOption
import app.nomenclature.OptionImpl
import app.nomenclature.slot.Constructor
import app.nomenclature.slot.Default
import feature.nomenclature.product.domain.model.DetailProduct
import app.product.ProductDescriptionType
import app.text.model.Macros2
import com.arkivanov.decompose.ComponentContext
import com.google.firebase.messaging.s_2
import localization.CartViewModel
import mappers.toIngredients
import mvi.store.cart.AddToCartError
import mvi.store.cart.ProductAddedEffect
import mvi.store.nomenclature.productDetails.Data
import mvi.store.nomenclature.productDetails.Loading
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.discountAggregator.ShowReplaceDialogEffect

// The work ProductDetailsComponent starts in its scope: following the stores its screen shows, and
// its steps on a choice or on the add.

/** The texts ModifiersHelper shows when a maximum is reached. */
internal val Localization.modifiers: CartViewModel
    get() = CartViewModel(
        productModifiers.maxTotalProductModifiersMessage.ifEmpty { productModifiers.modifiersGroupMaxModifiers },
        productModifiers.maxModifiersInGroupMessage,
    )

/** The store's product as the screen's model; later answers for the same product keep the choices made. */
suspend fun ObserveProductCoroutine(component: ProductDetailsComponent) {
    component.productDetailsStore.state.collect { state ->
        when (state) {
            Loading -> component.reduce { LoadingState }
            is mvi.store.nomenclature.productDetails.Error -> component.reduce { ErrorState(state.message) }
            is Data -> component.reduce { current ->
                if (current is ProductData && current.product.id == state.product.id) current
                else toProductData(component.localization(), state.product, state.activeOption?.id)
                    .copy(showAddToFavoritesButton = component.cabinetStore.state.value is Authorized)
            }
        }
    }
}

/** A default product's or a constructor's model (a constructor's groups are the parts it is built of). */
private fun toProductData(strings: Localization, detailProduct: DetailProduct, optionId: String?): ProductData {
    val product = detailProduct as? Default
    val constructor = detailProduct as? Constructor
    val images = product?.images ?: constructor!!.images
    val description = product?.description ?: constructor?.description
    val modifiersGroups = product?.modifiersGroups ?: constructor?.modifiersGroups
    val options = detailProduct.options?.values?.flatten()?.filter { it.isVisible }?.map {
        UIOption(
            it.id, it.name, it.description, it.price, strings.getUiPrice(it.price), "", false, it.isDefault,
            (it as? OptionImpl)?.imageBig?.url, it.inStopList, null, it.weight, it.isVisible, it.quantity,
        )
    }
    val groups = modifiersGroups?.mapIndexed { index, group -> group.toIngredients(index, strings, detailProduct.id, null).copy(attachedTo = group.attachedTo) }
    val activeOption = options?.firstOrNull { it.id == optionId }
    // An option's price is the whole price (the server gives it so): with options the product adds nothing.
    val price = if (options.isNullOrEmpty()) detailProduct.priceModified else 0.0
    val localization = strings.productDefault
    return ProductData(
        product = Product2(
            detailProduct.id, images.imageNormal?.url.orEmpty(), price, detailProduct.name, description,
            detailProduct.weight.takeIf { it > 0 }?.let(strings::formatWeight), options?.associateBy { it.id }, groups, null, null, 1,
            ProductDescriptionType.DESCRIPTION, "",
        ),
        isFavorite = product?.isFavorite ?: constructor!!.isFavorite, imageRatio = 1.0,
        macros = (product?.macros ?: constructor?.macros)?.toMacros(), composition = description,
        price = strings.getUiPrice(detailProduct.priceModified), modifiedPrice = null, addToCartModifiedPrice = null,
        allModifiersGroups = groups, activeOption = activeOption, localization = localization, discountProductId = null,
        timer = null, timerLabel = localization.timerLabel, costLabel = localization.cost, addToCartLabel = localization.addToCartButton,
        addToCartButtonDiscountAggregator = null, addToCartButtonDiscountAggregatorEnabled = false, discountAggregatorOldPrice = null,
        removableIngredients = emptyList(), removableIngredientsLabel = localization.removableIngredientsLabel,
        inStopListLabel = localization.inStopListLabel, setProducts = emptyList(), allPriceWithoutSet = null,
        allPriceWithoutSetLabel = localization.allPriceWithoutSetLabel, economyLabel = localization.economyLabel, economy = null,
        showEconomy = false, addToCartSetButton = localization.setButtonLabel, maxCount = (product?.maxInCart ?: constructor?.maxInCart) ?: 99,
        discountAggregatorInfoMessage = localization.discountAggregatorInfoMessage,
        buttonToSelectOptionsBySlotTitle = localization.addToCart, personalProductMessage = null,
        modifiersDependOnOption = detailProduct.options?.values?.flatten()?.any { !it.modifiers.isNullOrEmpty() } == true,
        maxModifiersCount = product?.maxCountModifiers ?: constructor?.maxCountModifiers,
        totalPrice = price + (activeOption?.price ?: 0.0),
    )
}

private fun s_2.toMacros() = Macros2(proteins, fats, carbohydrates, energy)

/** The discount aggregator's question whether the product's discount replaces the cart's other one. */
suspend fun HandleDiscountLabelCoroutine(component: ProductDetailsComponent, label: DiscountAggregatorStore.Effect) {
    component.reduce { (it as? ProductData)?.copy(showReplaceDialog = label is ShowReplaceDialogEffect) ?: it }
}

/** The cart's answer to this screen's add: on success the screen closes, a refusal is shown. */
suspend fun ObserveCartCoroutine(component: ProductDetailsComponent) {
    component.cartStore.effects.collect { effect ->
        val data = component.state.value as? ProductData ?: return@collect
        // Only the answer to this screen's own add (the menu's adds send the same effects).
        if (!data.addToCartInProgress) return@collect
        if (effect != ProductAddedEffect && effect !is AddToCartError) return@collect
        component.reduce { (it as ProductData).copy(addToCartInProgress = false) }
        when (effect) {
            ProductAddedEffect -> {
                AlertReporter.report(component.localization().appMessages.addToCartSuccess)
                component.onDismiss()
            }
            is AddToCartError -> AlertReporter.report(effect.message.ifEmpty { component.localization().appMessages.addToCartError })
            else -> Unit
        }
    }
}

/** The favorites button is offered to a logged-in user. */
suspend fun ObserveCabinetCoroutine(component: ProductDetailsComponent) {
    component.cabinetStore.state.collect { state ->
        component.reduce { (it as? ProductData)?.copy(showAddToFavoritesButton = state is Authorized) ?: it }
    }
}

/** The model once [option] is chosen, with its texts, price and modifier groups. */
fun ProductStateReducer(
    option: UIOption,
    description: String?,
    macros: s_2?,
    component: ProductDetailsComponent,
    productPrice: Double,
    weightAndSize: String?,
    ingredients: List<UIModifiersGroup>?,
    modifiers: Map<UIModifier, Int>,
): (Any) -> Any? = { state ->
    val data = state as ProductData
    data.copy(
        product = data.product.copy(weight = weightAndSize),
        activeOption = option,
        composition = option.composition ?: description,
        macros = macros?.toMacros(),
        totalPrice = productPrice,
        allModifiersGroups = ingredients ?: data.allModifiersGroups,
        activeModifiers = modifiers,
    )
}

/** The product's details dialog, the one child slot of its screen. */
object DetailsDialogConfiguration

class DetailsDialogChild(
    val configuration: DetailsDialogConfiguration,
    componentContext: ComponentContext,
    val component: ProductDetailsComponent,
) : ComponentContext by componentContext
