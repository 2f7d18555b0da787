/*
 * Drives a single-page menu screen by joining the menu store, the cart store and the client state
 * store. Init starts a menu reload and then runs several collectors at once. One turns cart states
 * into DataLoaded or EmptyData for the client. Another copies in-cart items from the menuPage flow
 * into itemsState, keyed by product id. A third pushes that map back to the menu store as
 * selections on each cart change. Scroll requests pass through a SlotNavigation-backed child slot
 * that the screen reads via getPendingState and empties via clearSelection.
 */
package app.cart4

import app.base.BaseComponent
import app.feature.FeatureService
import app.menu.CountedItem
import app.menu.ProductCount
import app.menu.ProductItem
import app.menu.page.MenuPageLambda
import app.orders.sideeffects.FirstStepTerminalSelectImpl
import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.nomenclature.menu.pageMenu.store.ReloadMenu
import feature.nomenclature.menu.pageMenu.store.SetProductDeselected
import feature.nomenclature.menu.pageMenu.store.SetProductSelected
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import module.common.service.Analytics
import module.common.service.ViewedCategoryEvent
import mvi.store.cart.CartError
import mvi.store.cart.CartLoading
import mvi.store.cart.CartQuantityChange
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.get
import org.koin.core.component.inject

class SinglePageMenuComponentImpl(
    componentContext: ComponentContext,
    private val clientStateStore: ClientStateStore,
    menuPage: MenuPageLambda,
    // The menu page's handler of the restaurant state (DefaultMenuPageComponent's call); nothing in this version calls it yet.
    val restaurantStateHandler: (Enum<*>) -> Unit = {},
) : BaseComponent(componentContext, MenuLoading), SinglePageMenuComponent {

    val defaultIndex = 0

    private val analytics: Analytics by inject()

    private val featureService: FeatureService by inject()

    private val singlePageMenuStore: SinglePageMenuStore by inject()

    private val configurationProvider: ConfigurationProvider by inject()

    val cartStore: CartStore by inject()

    // Index of the current category page. scrollToPage and selectPage act only when the requested
    // index differs, so asking for page 0 at start does nothing.
    var selectedPage = 0

    var firstLoad = true

    // The state observers' names for the services above (PageMenuStateObserver, PageMenuCombiner,
    // PageMenuStateCollector).
    val menuStoreLazy: Lazy<SinglePageMenuStore> = inject()
    val configurationProviderLazy: Lazy<ConfigurationProvider> = inject()
    val featureServiceLazy: Lazy<FeatureService> = inject()
    val analyticsLazy: Lazy<Analytics> = inject()
    // Resolved from Koin on each read, not cached.
    val localization get() = get<LocalizationProvider>().strings

    // Subset of itemsState whose countInCart is above zero. startObservingCart recomputes it on
    // each cart emission.
    private val selectedItemsState = MutableValue<Map<String, ProductCount>>(emptyMap())

    // Written only by the menuPage collector in init, which adds or replaces entries. Nothing here
    // removes a key, so a product that leaves the cart keeps its last entry.
    private val mutableItemsState = MutableValue<Map<String, ProductCount>>(emptyMap())

    override val itemsState: Value<Map<String, ProductCount>> = mutableItemsState

    // Built on this component's own componentContext, so it shares this component's lifecycle.
    private val terminalSelectComponent = FirstStepTerminalSelectImpl(componentContext)

    private var loadJob: Job? = null

    override val firstStepTerminalSelect: FirstStepTerminalSelectComponent get() = terminalSelectComponent

    init {
        loadJob?.cancel()
        // The reload runs in its own coroutine, and loadJob keeps its handle.
        loadJob = componentScope.launch {
            singlePageMenuStore.dispatch(ReloadMenu)
        }
        componentScope.launch {
            cartStore.state.collect {
                when (it) {
                    is CartLoading -> {}

                    is CartError -> {
                        // EmptyData is sent before DataLoaded, so the client sees the empty result
                        // before loading ends.
                        clientStateStore.dispatch(EmptyData)
                        clientStateStore.dispatch(DataLoaded())
                    }

                    else -> {
                        // Any other cart state, including loaded data, ends loading. CartLoading
                        // changes nothing.
                        clientStateStore.dispatch(DataLoaded())
                    }
                }
            }
        }
        startObservingCart()
        componentScope.launch { PageMenuStateObserver(this@SinglePageMenuComponentImpl).observe() }
        // The cart's info messages (ShowInfoSlot) into the menu's state.
        componentScope.launch { CartStateObserver(this@SinglePageMenuComponentImpl).observe() }
        componentScope.launch {
            // On every cart emission, each itemsState entry is replayed into the menu store. For
            // example, count 2 gives SetProductSelected(id, 2) and count 0 gives
            // SetProductDeselected(id). This uses count, not countInCart.
            cartStore.state.collect {
                for (item in itemsState.value) {
                    if (item.value.count > 0) {
                        singlePageMenuStore.dispatch(SetProductSelected(item.key, item.value.count))
                    } else {
                        singlePageMenuStore.dispatch(SetProductDeselected(item.key))
                    }
                }
            }
        }
        componentScope.launch {
            // Each emission is a list of pages. Their items are flattened, and only those with
            // countInCart above zero are kept.
            menuPage().collect { mp ->
                mp
                    .flatMap { it.items }
                    .filter { item -> item.countInCart > 0 }
                    .map {
                        // For a ProductItem the count comes from quantity; for any other item it
                        // comes from count.
                        when (it) {
                            is ProductItem -> ProductCount(
                                count = it.quantity,
                                countInCart = it.countInCart,
                                product = it
                            )

                            else -> {
                                ProductCount(
                                    count = it.count,
                                    countInCart = it.countInCart,
                                    product = it
                                )
                            }
                        }

                    }.forEach { pc ->
                        mutableItemsState.update {
                            // Both branches key by productId.
                            val key: String = when (pc.product) {
                                is ProductItem -> pc.product.productId
                                else -> pc.product.productId
                            }
                            it.plus(
                                key to pc
                            )
                        }
                    }
            }
        }
        componentScope.launch {
            var firstCallback = true
            // The first callback is skipped, so only later ones reload the menu.
            featureService.select(59) {
                if (!firstCallback) {
                    singlePageMenuStore.dispatch(ReloadMenu)
                } else {
                    firstCallback = false
                }
            }
        }
    }

    @JvmField
    val eventSink = SlotNavigation<MenuEvent>()

    // The slot child is the MenuEvent config itself. With no serializer it is not saved for state
    // restoration, and the back button dismisses a pending event.
    private val stateHolder = childSlot(
        source = eventSink,
        serializer = null,
        handleBackButton = true,
    ) { config, _ -> config }

    // Reads itemsState at the moment of each cart emission, so it reflects whatever the menuPage
    // collector wrote last.
    fun startObservingCart() {
        componentScope.launch {
            cartStore.state.collect {
                selectedItemsState.value = itemsState.value.filter { item -> item.value.countInCart > 0 }
            }
        }
    }

    override fun getPendingState() = stateHolder

    override fun refresh() {
        componentScope.launch {
            singlePageMenuStore.dispatch(ReloadMenu)
        }
    }

    // Casts state to MenuData, so it throws while the state is still MenuLoading. An index outside
    // the categories list also throws.
    fun trackPageView(index: Int) {
        val category = (state.value as MenuData).categories[index]
        analytics.track(ViewedCategoryEvent(category.name, category.id))
    }

    // Only the tab row is scrolled; selectPage also scrolls the menu list.
    override fun scrollToPage(index: Int) {
        if (selectedPage != index) {
            selectedPage = index
            postIntent(ScrollTabIndex(index))
            trackPageView(index)
        }
    }

    override fun selectPage(index: Int) {
        if (selectedPage != index) {
            selectedPage = index
            postIntent(ScrollTabIndex(index))
            postIntent(ScrollMenuIndex(index))
            trackPageView(index)
        }
    }

    // A selected ProductItem goes to addItem at once, while an unselected one goes through a
    // coroutine. Every other item goes to addItem directly.
    override fun selectItem(item: CountedItem) {
        when (item) {
            is ProductItem -> {
                if (item.isSelected) {
                    addItem(item)
                } else {
                    componentScope.launch {
                        addItem(item)
                    }
                }
            }

            else -> {
                addItem(item)
            }
        }
    }

    // An available ProductItem does nothing here. An unavailable one, or any other item, opens its
    // product screen with the kind found by kindOf.
    override fun addItem(item: CountedItem) {
        when (item) {
            is ProductItem -> {
                if (!item.isAvailable) {
                    NavigationCoordinator.navigate(ProductScreen(kindOf(item.productId), item.productId))
                }
            }

            else -> {
                NavigationCoordinator.navigate(ProductScreen(kindOf(item.productId), item.productId))
            }
        }
    }

    /** The kind (api type's number) of the listed product [productId], as the menu store loaded it; a plain product if not listed or of an unknown kind. */
    private fun kindOf(productId: String): Int =
        ((singlePageMenuStore.state.value as? feature.nomenclature.menu.pageMenu.store.Content)?.menuItemsMap
            ?.flatMap { (group, subgroups) -> listOf(group) + subgroups.orEmpty() }?.flatMap { it.items.orEmpty() }
            ?.firstOrNull { (it as? app.util3.Product)?.id == productId } as? app.util3.Product)?.apiType
            ?.takeIf { it != app.nomenclature.ApiType.Incorrect }?.ordinal ?: 0

    // The cart count comes from itemsState, or 0 if absent, and the method returns early while the
    // cart is loading or failed. The cart quantity is set to that count plus one, so a count of 2
    // becomes 3. A product not found in the cart gives index -1, which is passed on as is.
    override fun removeItem(item: CountedItem) {
        val cc = itemsState.value[item.productId]?.countInCart ?: 0
        when (cartStore.state.value) {
            is CartLoading,
            is CartError -> return

            else -> {}
        }
        // Past the early return, the state is cast to CartStore.State; any other cart state type
        // would throw here.
        val newState =
            (cartStore.state.value as CartStore.State)
        val index =
            newState.data.items.indexOfFirst { it.productId == item.productId }
        componentScope
            .launch {
                cartStore.dispatch(CartQuantityChange(index, cc + 1))
            }
        componentScope
            .launch {
                // The menu reload runs in its own coroutine, separate from the quantity change.
                singlePageMenuStore.dispatch(ReloadMenu)
            }
    }

    // Like removeItem, this returns early on a loading or failed cart and finds the cart index by
    // productId, giving -1 if absent. It sets the quantity to the count minus one, so a count of 1
    // becomes 0.
    override fun deselectItem(item: CountedItem) {
        val cc = itemsState.value[item.productId]?.countInCart ?: 0
        when (cartStore.state.value) {
            is CartLoading,
            is CartError -> return

            else -> {}
        }
        val newState =
            (cartStore.state.value as CartStore.State)
        val index =
            newState.data.items.indexOfFirst { it.productId == item.productId }
        // Both branches dispatch the same change.
        if (cc == 1) {
            componentScope.launch {
                cartStore.dispatch(CartQuantityChange(index, cc - 1))
            }
        } else {
            componentScope
                .launch {
                    cartStore.dispatch(CartQuantityChange(index, cc - 1))
                }
        }
        componentScope
            .launch {
                singlePageMenuStore.dispatch(ReloadMenu)
            }
    }

    override fun clearSelection() {
        // A null transformer empties the slot, which drops any pending scroll request.
        eventSink.navigate(transformer = { null }, onComplete = { _, _ -> })
    }

    /** Hands the screen a scroll request; it clears it (clearSelection) once carried out. */
    private fun postIntent(event: MenuEvent) = eventSink.navigate(transformer = { event }, onComplete = { _, _ -> })
}
