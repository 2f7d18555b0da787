/*
 * Drives the lunch product details screen. On construction it asks the product details store to
 * load the lunch. It then runs three collectors in componentScope: store state goes to
 * ProductDetailsCollector, slot choices go to observeSlotSelection, and cart effects go to
 * CartEffectCollector. The store and configuration provider come from DependencyProvider on first
 * use. A single child slot is opened and closed through the actions queue and built by
 * ChildComponentFactory 9.
 */
package app.lunch.productdetails

import appgraph.AppGraph
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchProductDetailsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import basecomponent.BaseComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import kotlinx.coroutines.flow.MutableSharedFlow
import app.component.factories.ChildComponentFactory
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import slots.SlotHolder

class LunchProductDetailsImpl(
    componentContext: ComponentContext,
    val productId: String,
    internal val cartStore: CartStore
) : BaseComponent<Any>(
    componentContext = componentContext, model = ContactsIdle
), LunchProductDetailsComponent {

    /**
     * The coroutines launched in startObservers and onClose run in this scope.
     */
    val componentScope = AppGraph.createScope(this)

    val actions = SlotHolder<Any>()

    /**
     * Both holders resolve on first .value. For the store, that happens inside init, when
     * startObservers dispatches the load.
     */
    val productDetailsStore =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider<ProductDetailsStore>(0, this))
    val configurationProvider =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider<ConfigurationProvider>(1, this))

    /**
     * The slot starts empty. With handleBackButton false, the slot holder does not consume back
     * presses itself.
     */
    val childSlot =
        AppGraph.createStateHolder(
            componentContext = this,
            actionQueue = actions,
            initialConfiguration = null,
            handleBackButton = false,
            factory = ChildComponentFactory(9, this)
        )

    /**
     * Runs after the properties declared above it have been set, because startObservers reads
     * componentScope and the store holder.
     */
    init { startObservers() }

    override fun onBack() {
        actions.activate(SlotsConfig, ActivateCallback(0))
    }

    /** The lunch's texts and price formats, from the current localization. */
    internal fun formatter() = LunchFormatter(AppGraph.koin().get<LocalizationProvider>().strings)

    /** The lunch's model as its slot sheet reads it. */
    val model get() = stateHolder

    /** The dishes chosen in the slot sheet, as observeSlotSelection puts them into the slots. */
    internal val slotSelection = MutableSharedFlow<Map<String, Product2>>(extraBufferCapacity = 1)

    /**
     * tryEmit never suspends. The flow has no replay, so a selection emitted while nothing is
     * collecting is not kept.
     */
    fun onSlotProductClicked(selection: Map<String, Product2>) {
        slotSelection.tryEmit(selection)
    }

    fun onDismissModal() {
        actions.dismiss()
    }

    /** A slot's row: its sheet (ChildComponentFactory 9) lists the slot's dishes. */
    fun onSlotClick(slot: ContactEntry) {
        actions.activate(slotproducts.SlotProductsConfig(slot), ActivateCallback(0))
    }

    /**
     * Called by CartEffectCollector after a successful add, once the success alert has been sent
     * and the delay has passed.
     */
    override fun onAddToCart() {
        NavigationCoordinator.resetNavigation()
    }

    private fun startObservers() {
        // The store loads the lunch (its courses and their dishes) for the screen that shows it.
        productDetailsStore.value.dispatch(mvi.store.nomenclature.productDetails.GetProduct(productId, api.ApiType.API_LAUNCH_PRODUCT, componentScope))
        // Each store state is mapped to a screen model by ProductDetailsCollector, which
        // dispatches only on change.
        componentScope.launch {
            productDetailsStore.value.state.collect(
                ProductDetailsCollector(this@LunchProductDetailsImpl)
            )
        }

        componentScope.launch {
            observeSlotSelection(this@LunchProductDetailsImpl)
        }

        componentScope.launch {
            cartStore.effects.collect(
                CartEffectCollector(this@LunchProductDetailsImpl)
            )
        }
    }

    /**
     * Assumes the model is ContactsData and that every slot has a choice. Otherwise the cast or
     * the !! throws. For example, {soup → entry whose selected id is s1} becomes {soup → s1}
     * before it is saved.
     */
    override fun onClose() {
        val items = stateHolder.value as ContactsData
        val data = items.map.mapValues { it.value.selected!!.id }

        componentScope.launch { saveSelection(this@LunchProductDetailsImpl, data) }
    }
}
