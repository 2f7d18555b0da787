/*
 * Drives a product's details screen: it loads the product, keeps a ProductData state, recomputes
 * price, weight, macros and ingredients when an option is picked, and checks modifier choices
 * before adding the product to the cart. Construction launches the load coroutine and then
 * startObserving, which runs collectors for the product, discount aggregator effects, cart,
 * cabinet and favorites on the component scope. Most handlers read state.value cast to
 * ProductData, so they expect loading to have replaced the initial LoadingState. A slot driven by
 * eventDispatcher holds the details dialog, and the short members at the end forward the page's UI
 * names to the core handlers.
 */
package app.productdetails

import alerts.AlertReporter
import api.ApiType
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersComponent
import arora.multiplatform.components.application.menu.productDetails.common.ModifiersHelper
import arora.multiplatform.components.application.menu.productDetails.common.OptionsComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import base.BaseComponent
import containing.ProductsContaining
import feature.application.configuration.domain.provider.ConfigurationProvider
import app.recommendations.ProductRecommendations
import arora.multiplatform.components.application.cart.recommendations.DefaultRecommendationsComponent
import recommendation.RecommendationItem
import feature.nomenclature.product.domain.model.DetailProduct
import haptic.HapticFeedbackDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mappers.toIngredients
import app.model.product.UIModifier
import app.model.product.UIOption
import module.common.service.Analytics
import mvi.store.cart.CartStore
import mvi.store.nomenclature.productDetails.ChangeOption
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.restaurant.discountAggregator.DismissReplaceDialogIntent
import mvi.store.restaurant.discountAggregator.ReplaceCartIntent
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.favorites.FavoritesStore
import org.koin.core.component.inject

/**
 * Starts from LoadingState, so every `state.value as ProductData` cast below holds only after a
 * load has put ProductData into the state.
 */
class ProductDetailsComponent(
    componentContext: ComponentContext,
    val apiType: ApiType,
    val productId: String,
    val cartStore: CartStore,
) : BaseComponent(componentContext, LoadingState), DefaultProductDetailsComponent, ModifiersComponent, OptionsComponent {
    /**
     * Unlike the `by inject` fields, this and favoritesProductsStore hold Koin's Lazy wrapper, so
     * callers reach the instance through .value.
     */
    val alertOptions = inject<HapticFeedbackDelegate>()
    val discountAggregatorStore by inject<DiscountAggregatorStore>()
    val cabinetStore by inject<CabinetStore>()
    val productDetailsStore by inject<ProductDetailsStore>()
    private val configurationProvider by inject<ConfigurationProvider>()
    private val analytics by inject<Analytics>()
    /**
     * Built eagerly with its own child context and the same productId as this component.
     */
    val braviDex = ProductsContaining(childContext("braviDex"), productId)
    val favoritesProductsStore = inject<FavoritesStore>()

    /**
     * The job collecting the discount aggregator labels.
     */
    lateinit var loadJob: Job

    init {
        // The load is launched before the observers start; both run on the same scope.
        scope.launch(block = LoadProductDetailsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        startObserving()
    }

    private val eventDispatcher = SlotNavigation<DetailsDialogConfiguration>()

    /**
     * Activated by showDetailsDialog and dismissed by onBack; with handleBackButton false the slot
     * does not take back presses itself, and a null serializer keeps its configuration out of
     * saved state.
     */
    val store = childSlot(
        source = eventDispatcher,
        serializer = null,
        handleBackButton = false,
    ) { configuration, childComponentContext ->
        DetailsDialogChild(configuration, childComponentContext, this)
    }

    override fun onBack() {
        eventDispatcher.dismiss()
    }

    /** The details' state as the options slot reads it. */
    val model: Value<Any> get() = state

    private val optionNavigation = SlotNavigation<Any>()

    fun dismissOptionSlot() {
        optionNavigation.dismiss()
    }

    /**
     * The coroutine gets the state as it was at the click, not later changes.
     */
    override fun onAddToCart() {
        val currentState = state.value as ProductData
        scope.launch(block = ShowDiscountCoroutine(currentState, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Despite the name, this removes the modifier: the helper gets the current activeModifiers and
     * the component itself.
     */
    override fun onOptionSelected(modifier: UIModifier) {
        val d = state.value as ProductData
        ModifiersHelper.removeModifier(this@ProductDetailsComponent, modifier, d.activeModifiers)
    }

    override fun onClose() {
        // Closes the discount aggregator's replace-cart dialog without replacing the cart;
        // onConfirm dispatches the replacement.
        discountAggregatorStore.dispatch(DismissReplaceDialogIntent)
    }

    override fun onConfirm() {
        discountAggregatorStore.dispatch(ReplaceCartIntent)
    }

    override fun onSlotSelected(option: UIOption) {
        // options that reset the modifiers start from an empty selection
        val modifiers: Map<UIModifier, Int> =
            if ((state.value as ProductData).modifiersDependOnOption) emptyMap() else (state.value as ProductData).activeModifiers
        // The new option's price replaces the active one, e.g. product 300 + option 50 + modifiers
        // 40 = 390.
        val priceTotal = calculateTotal(option, modifiers)
        // apiType picks the DetailProduct subtype to cast to, so it has to match the loaded
        // product's subtype.
        val isConstructor = apiType == ApiType.Constructor
        val options = if (isConstructor) {
            (productDetailsStore.state.value.data.product as DetailProduct.Constructor).options
        } else {
            (productDetailsStore.state.value.data.product as DetailProduct.Default).options
        }
        val productMacros = if (isConstructor) {
            (productDetailsStore.state.value.data.product as DetailProduct.Constructor).macros
        } else {
            (productDetailsStore.state.value.data.product as DetailProduct.Default).macros
        }
        val description = if (isConstructor) {
            (productDetailsStore.state.value.data.product as DetailProduct.Constructor).description
        } else {
            (productDetailsStore.state.value.data.product as DetailProduct.Default).description
        }
        val optionId = option.id
        // the option's own macros win over the product's
        val macros = options?.values?.flatten()?.firstOrNull { it.id == optionId }?.macros ?: productMacros

        // Requires the store to hold a loaded product.
        val product = productDetailsStore.state.value.data.product!!

        // A zero product weight becomes null; with options, a non-zero option weight (say 250) is
        // formatted and shown instead, while a zero or null option weight keeps the product's
        // value.
        val selectedWeight = (product.weight.takeIf { it.toInt() != 0 }?.let { localization().formatWeight(it) }).let {
            if (product.hasOptions()) {
                option.weight.takeIf { weight -> weight?.toInt() != 0 }?.let { weight -> localization().formatWeight(weight) } ?: it
            } else it
        }

        // When modifiers depend on the option, every modifier group is rebuilt for the new option
        // with its index; other product subtypes yield null, and otherwise the current groups
        // stay.
        val ingredients =
            if ((state.value as ProductData).modifiersDependOnOption) {
                when (product) {
                    is DetailProduct.Constructor -> product.modifiersGroups.mapIndexed { index, group ->
                        group.toIngredients(index, localization(), product.id, option)
                    }
                    is DetailProduct.Default -> product.modifiersGroups?.mapIndexed { index, group ->
                        group.toIngredients(index, localization(), product.id, option)
                    }
                    else -> null
                }
            } else {
                (state.value as ProductData).availableModifiers
            }

        // The store learns the option id first, then the local state is reduced with everything
        // computed above.
        productDetailsStore.dispatch(ChangeOption(optionId))
        reduce(
            ProductStateReducer(
                option = option,
                description = description,
                macros = macros,
                component = this@ProductDetailsComponent,
                productPrice = priceTotal,
                weightAndSize = selectedWeight,
                ingredients = ingredients,
                modifiers = modifiers,
            )
        )
    }

    /**
     * Replaces the selection and reprices with the active option's price, since no option is
     * passed.
     */
    override fun updateModifiers(map: LinkedHashMap<UIModifier, Int>) {
        reduce { currentState ->
            (currentState as ProductData).copy(activeModifiers = map, totalPrice = calculateTotal(modifiers = map))
        }
    }

    /**
     * Adds the modifier; the helper gets the product's rules, maxModifiersCount and the localized
     * modifier texts to enforce limits.
     */
    override fun onOptionChanged(modifier: UIModifier) {
        val c = state.value as ProductData
        // A product without modifier rules is treated as having none.
        ModifiersHelper.addModifier(
            this@ProductDetailsComponent,
            modifier,
            c.activeModifiers,
            c.product.modifiers.orEmpty(),
            c.maxModifiersCount,
            localization().modifiers,
        )
    }

    /**
     * A passed option's price wins, then the active option's, then 0; a passed map replaces
     * activeModifiers. An option whose price is null also falls back to the active option.
     */
    fun calculateTotal(option: UIOption? = null, modifiers: Map<UIModifier, Int>? = null): Double {
        val c = state.value as ProductData
        val optionPrice = option?.price
        return c.product.price + (optionPrice ?: c.activeOption?.price ?: 0.0) + ModifiersHelper.calculateTotalPrice(modifiers ?: c.activeModifiers)
    }

    /**
     * Five independent coroutines; each call launches them again.
     */
    fun startObserving() {
        scope.launch {
            ObserveProductCoroutine(this@ProductDetailsComponent)
        }
        loadJob = scope.launch {
            // onEach runs the handler for each label in arrival order, and collect() keeps the job
            // suspended while the effects flow lasts.
            discountAggregatorStore.effects
                .onEach { label -> HandleDiscountLabelCoroutine(this@ProductDetailsComponent, label) }
                .collect()
        }
        scope.launch {
            ObserveCartCoroutine(this@ProductDetailsComponent)
        }
        scope.launch {
            ObserveCabinetCoroutine(this@ProductDetailsComponent)
        }
        scope.launch {
            FavoritesLoader(this@ProductDetailsComponent).load()
        }
    }

    /**
     * Checks the selected modifiers against the product's rules and, if they fit, adds the product to the cart.
     */
    fun validateModifiers() {
        val c = state.value as ProductData
        // With more than one option and none active, it returns with no alert; a single option
        // needs no choice.
        if ((state.value as ProductData).product.options != null) {
            val options = (state.value as ProductData).product.options!!
            // with several options one of them has to be chosen first
            if (options.size > 1 && c.activeOption == null) return
        }
        val rules = (state.value as ProductData).product.modifiers
        val activeModifiers = (state.value as ProductData).activeModifiers
        if (!rules.isNullOrEmpty()) {
            for (rule in rules) {
                // Only rules with minCount above 0 count. Quantities of modifiers whose groupId
                // equals the rule id are summed, a missing quantity counting as 1: minCount 2 with
                // one modifier at quantity 1 fails.
                rule.minCount?.takeIf { it.toInt() > 0 }?.let { minCount ->
                    val selectedCount = activeModifiers.keys
                        .filter { it.groupId == rule.id }
                        .sumOf { activeModifiers[it] ?: 1 }
                    if (selectedCount < minCount.toInt()) {
                        // The first failing rule is marked on the screen and its
                        // requiredDescription, if any, is reported after its name; later rules are
                        // not checked.
                        scope.launch(block = DispatchDetailsCoroutine(this, rule, null) as suspend CoroutineScope.() -> Unit)
                        rule.requiredDescription?.let {
                            AlertReporter.report(rule.name + ": " + it)
                        }
                        return
                    }
                }
            }
        }
        (state.value as ProductData).availableModifiers?.let { groups ->
            for (group in groups) {
                // The second pass covers the shown groups, where a modifier not selected counts 0;
                // the first group below its minCount stops the add.
                var sum = 0
                group.modifiers.forEach {
                    sum += (state.value as ProductData).activeModifiers[it] ?: 0
                }
                if (sum < group.minCount) {
                    scope.launch(block = DispatchListCoroutine(this, group, null) as suspend CoroutineScope.() -> Unit)
                    AlertReporter.report(localization().productModifiers.modifiersGroupOneRequired)
                    return
                }
            }
        }
        val current = state.value as ProductData
        // Keys become modifier ids, so two modifiers with one id keep the later quantity.
        val modifiers = current.activeModifiers.mapKeys { it.key.id }.toMutableMap()
        // every ingredient goes to the cart once
        modifiers.putAll(current.ingredients.map { it.id }.associateWith { 1 })
        scope.launch {
            // Gets the snapshot taken above together with the id-to-quantity map.
            CartAddCoroutine(this@ProductDetailsComponent, current, modifiers).add()
        }
    }

    /** An event for the screen (a modifier group to mark), as its coroutines send it. */
    fun onEvent(event: Any) = publish(event)

    fun showDetailsDialog() {
        eventDispatcher.activate(DetailsDialogConfiguration)
    }

    override fun onDismiss() {
        // Resets the shared navigation coordinator rather than this component's slots.
        NavigationCoordinator.resetNavigation()
    }

    // The product page's content calls the component under these names.
    val recommendations by lazy { ProductRecommendations(DefaultRecommendationsComponent(childContext("recommendations"))) }
    fun onBackClick() = onDismiss()
    /** Sets the shown model's marks ahead of the stores' answer (the favorite toggle's styles.ProductDetailsStyle). */
    fun openFrom(style: (Any) -> Any) = updateModel(style)
    fun onFavoriteClick(item: ProductData) {
        // The choice follows the item's isFavorite as passed in, not the current state.
        scope.launch(block = if (item.isFavorite) FavoriteRemoveCoroutine(this, null) else FavoriteAddCoroutine(this, null))
    }
    fun onIngredientClick(modifier: UIModifier) = onOptionChanged(modifier)
    fun onOptionSelected(option: UIOption) = onSlotSelected(option)
    fun onOptionsInfoClick() = showDetailsDialog()
    fun onRecommendationClick(item: RecommendationItem) = recommendations.source.openProduct(item)
    fun onSlotIncrease(modifier: UIModifier) = onOptionChanged(modifier)
    /**
     * Routes to the UIModifier overload, which removes the modifier; onSlotIncrease and
     * onSlotSelected add it instead.
     */
    fun onSlotDecrease(modifier: UIModifier) = onOptionSelected(modifier)
    fun onSlotSelected(modifier: UIModifier) = onOptionChanged(modifier)
    /**
     * Drops the modifier whatever its quantity, then reprices through updateModifiers.
     */
    fun onSlotCleared(modifier: UIModifier) = updateModifiers(LinkedHashMap((state.value as ProductData).activeModifiers - modifier))
    /**
     * Only the removable-ingredient names change here; the total price is left as it is.
     */
    fun onIngredientRemoved(name: String) = reduce { (it as ProductData).copy(selectedRemovableIngredients = it.selectedRemovableIngredients + name) }
    fun onIngredientRestored(name: String) = reduce { (it as ProductData).copy(selectedRemovableIngredients = it.selectedRemovableIngredients - name) }
    fun onAddToCartClick() = validateModifiers()
    /**
     * Both replace the product inside the state with a copy whose count differs by one; the total
     * is not recomputed here.
     */
    fun onDecreaseClick() = reduce { (it as ProductData).run { copy(product = product.copy(count = product.count - 1)) } }
    fun onIncreaseClick() = reduce { (it as ProductData).run { copy(product = product.copy(count = product.count + 1)) } }

    /** The model as the favorites' effect collector reads it, and its changes as it hands them in. */
    @JvmField val stateFlow: Value<Any> = state
    /**
     * Hands the reducer straight to the base reduce.
     */
    fun launchAction(reducer: (Any) -> Any?) = reduce(reducer)

    /** The error screen's retry: asks the store for the product again. */
    fun onRetry() {
        // Relaunches the same load coroutine as init; the observers from startObserving are not
        // started again.
        scope.launch(block = LoadProductDetailsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** The product details' component under the name its favorites and cart helpers take it by. */
typealias ProductDetailsViewModel = ProductDetailsComponent
