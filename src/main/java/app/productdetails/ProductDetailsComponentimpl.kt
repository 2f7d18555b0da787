package app.productdetails

import alerts.AlertReporter
import api.ApiType
import app.base.BaseComponent
import app.model.product.UIModifier
import app.model.product.UIModifiersGroup
import app.model.product.UIOption
import app.nomenclature.OptionImpl
import app.product.ProductDescriptionType
import app.text.model.Macros2
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersComponent
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersHelper
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import com.arkivanov.decompose.ComponentContext
import feature.nomenclature.api.Option
import app.nomenclature.slot.DefaultProductData
import kotlinx.coroutines.launch
import localization.CartViewModel
import mvi.store.cart.AddToCartError
import mvi.store.cart.AddToCartRequest
import mvi.store.cart.CartStore
import mvi.store.cart.ProductAddedEffect
import mvi.store.nomenclature.productDetails.Data
import mvi.store.nomenclature.productDetails.GetProduct
import mvi.store.nomenclature.productDetails.Loading
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.nomenclature.productDetails.ChangeOption
import org.koin.core.component.inject

/**
 * A plain product's screen: its options (one chosen), its modifier groups (counts within the
 * product's, the group's and the modifier's maximums) and the add to cart with them. Its model is
 * LoadingState, ErrorState or ProductData; [close] takes the screen off the stack.
 */
class ProductDetailsComponentimpl(
    componentContext: ComponentContext,
    val apiType: ApiType,
    val productId: String,
    val cartStore: CartStore,
    private val close: () -> Unit,
) : BaseComponent(componentContext, LoadingState), DefaultProductDetailsComponent, ModifiersComponent {
    val productDetailsStore: ProductDetailsStore by inject()

    /** The chosen modifiers with their counts, in the order chosen. */
    private var modifiers = LinkedHashMap<UIModifier, Int>()

    private var detailProduct: DefaultProductData? = null

    init {
        productDetailsStore.dispatch(GetProduct(productId, apiType, componentScope))
        componentScope.launch {
            productDetailsStore.state.collect { state ->
                when (state) {
                    Loading -> updateModel { LoadingState }
                    is mvi.store.nomenclature.productDetails.Error -> updateModel { ErrorState(state.message) }
                    is Data -> updateModel { toProductData(state.product as DefaultProductData, state.activeOption) }
                }
            }
        }
        componentScope.launch {
            cartStore.effects.collect { effect ->
                val data = state.value as? ProductData ?: return@collect
                // Only the answer to this screen's own add (the menu's adds send the same effects).
                if (!data.addToCartInProgress) return@collect
                updateModel { data.copy(addToCartInProgress = false) }
                when (effect) {
                    ProductAddedEffect -> {
                        AlertReporter.report(localization().appMessages.addToCartSuccess)
                        onClose()
                    }
                    is AddToCartError -> AlertReporter.report(effect.message.ifEmpty { localization().appMessages.addToCartError })
                    else -> Unit
                }
            }
        }
    }

    private fun toProductData(product: DefaultProductData, option: Option?): ProductData {
        detailProduct = product
        modifiers = LinkedHashMap()
        val strings = localization()
        val options = product.options?.values?.flatten()?.filter { it.isVisible }?.map { it.toUiOption() }
        val groups = product.modifiersGroups?.map { group ->
            UIModifiersGroup(
                id = group.id, name = group.name, image = null, enableMaxLimit = group.isRequired, typeRequire = group.optionsRule.ordinal,
                showRequire = group.minCount > 0, requiredDescription = null, minCount = group.minCount, maxCount = group.maxCount,
                modifiers = group.modifiers.map {
                    UIModifier(it.id, group.id, it.name, strings.getUiPrice(it.price), it.price, null, it.inStopList, null)
                },
            )
        }
        val data = ProductData(
            product = Product2(
                product.id, product.images.imageNormal?.url.orEmpty(), product.priceModified, product.name, product.description,
                product.weight.takeIf { it > 0 }?.let(strings::formatWeight), options?.associateBy { it.id }, groups, null, null, 1,
                ProductDescriptionType.DESCRIPTION, "",
            ),
            isFavorite = product.isFavorite,
            imageRatio = 1.0,
            macros = product.macros?.let { Macros2(it.proteins, it.fats, it.carbohydrates, it.energy) },
            composition = product.description,
            price = strings.getUiPrice(product.priceModified),
            modifiedPrice = null,
            addToCartModifiedPrice = null,
            allModifiersGroups = groups,
            activeOption = option?.let { o -> options?.firstOrNull { it.id == o.id } },
            localization = strings.productDefault,
            discountProductId = null,
            timer = null,
            timerLabel = strings.productDefault.timerLabel,
            costLabel = strings.productDefault.cost,
            addToCartLabel = strings.productDefault.addToCartButton,
            addToCartButtonDiscountAggregator = null,
            addToCartButtonDiscountAggregatorEnabled = false,
            discountAggregatorOldPrice = null,
            removableIngredients = emptyList(),
            removableIngredientsLabel = strings.productDefault.removableIngredientsLabel,
            inStopListLabel = strings.productDefault.inStopListLabel,
            setProducts = emptyList(),
            allPriceWithoutSet = null,
            allPriceWithoutSetLabel = strings.productDefault.allPriceWithoutSetLabel,
            economyLabel = strings.productDefault.economyLabel,
            economy = null,
            showEconomy = false,
            addToCartSetButton = strings.productDefault.setButtonLabel,
            maxCount = product.maxInCart ?: 99,
            discountAggregatorInfoMessage = strings.productDefault.discountAggregatorInfoMessage,
            buttonToSelectOptionsBySlotTitle = strings.productDefault.addToCart,
            personalProductMessage = null,
        )
        return withTotal(data)
    }

    private fun Option.toUiOption() = UIOption(
        id, name, description, price, localization().getUiPrice(price), "", false, isDefault,
        (this as? OptionImpl)?.imageBig?.url, inStopList, null, weight, isVisible, quantity,
    )

    /** The price with the chosen option (in place of the product's own) and modifiers, on the add button. */
    private fun withTotal(data: ProductData): ProductData {
        val total = (data.activeOption?.price ?: data.product.price) + ModifiersHelper.calculateTotalPrice(modifiers)
        val price = localization().getUiPrice(total)
        return data.copy(
            addToCartModifiedPrice = price,
            addToCartLabel = data.localization.addToCartButton.replace("%PRICE", price),
            activeModifiers = modifiers.entries.groupBy({ it.key.groupId }, { it.key.id }),
        )
    }

    /** How many of [modifier] are chosen. */
    fun count(modifier: UIModifier): Int = modifiers[modifier] ?: 0

    override fun onSlotSelected(slot: UIOption) {
        val data = state.value as? ProductData ?: return
        productDetailsStore.dispatch(ChangeOption(slot.id))
        // Modifier groups bound to another option go with it.
        modifiers = LinkedHashMap(modifiers.filterKeys { m -> data.copy(activeOption = slot).availableModifiers.orEmpty().any { it.id == m.groupId } })
        updateModel { withTotal(data.copy(activeOption = slot)) }
    }

    override fun onOptionChanged(option: UIModifier) {
        val data = state.value as? ProductData ?: return
        val strings = localization().productModifiers
        ModifiersHelper.addModifier(
            this, option, modifiers, data.availableModifiers.orEmpty(), detailProduct?.maxCountModifiers,
            CartViewModel(strings.maxTotalProductModifiersMessage.ifEmpty { strings.modifiersGroupMaxModifiers }, strings.maxModifiersInGroupMessage),
        )
    }

    override fun onOptionSelected(option: UIModifier) {
        ModifiersHelper.removeModifier(this, option, modifiers)
    }

    override fun updateModifiers(modifiers: LinkedHashMap<UIModifier, Int>) {
        this.modifiers = modifiers
        updateModel { withTotal(it as ProductData) }
    }

    /** Adds one of the product with its option and modifiers, once every group has its minimum. */
    override fun onAddToCart() {
        val data = state.value as? ProductData ?: return
        if (data.addToCartInProgress) return
        data.availableModifiers.orEmpty().firstOrNull { group -> group.modifiers.sumOf { count(it) } < group.minCount }?.let { group ->
            AlertReporter.report("${group.name.orEmpty()}: ${localization().productModifiers.modifiersGroupOneRequired}")
            return
        }
        updateModel { data.copy(addToCartInProgress = true) }
        componentScope.launch {
            cartStore.dispatch(AddToCartRequest(productId, 1, data.activeOption?.id, modifiers.mapKeys { it.key.id }))
        }
    }

    override fun onBack() = onClose()

    override fun onClose() = close()

    override fun onDismiss() = onClose()

    override fun onConfirm() = Unit
}
