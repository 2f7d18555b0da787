/*
 * Drives the menu page of one category. On creation it builds the gift and searchable-menu child
 * components and asks the menu store for the category's items. It then keeps the page state equal
 * to the menu and cart store states as MenuCartStateMapper maps them. loadCategoryItems can run
 * again to reload, and each call replaces the collector that turns a load failure into the
 * no-internet route. Selecting a selected product opens its product screen, with a kind read from
 * the loaded menu, while selecting an unselected product adds it to the cart.
 */
package app.base

import app.common.IllegalBranchException
import app.menu.CountedItem
import app.menu.MenuBannerEntry
import app.menu.MenuHeader
import app.menu.ProductItem
import app.menu.SearchMenuComponent
import app.menu.page.ComponentActionReference
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl
import arora.multiplatform.components.application.menu.component.menu.firstStepTerminalSelect.FirstStepTerminalSelectComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.items.MenuItemsComponent
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.ProductScreen
import app.productdetails4.AppGraph
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.google.android.gms.internal.mlkit_vision_barcode.u_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.arkivanov.decompose.value.MutableValue
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.nomenclature.menu.GetCategoryItems
import mvi.store.nomenclature.menu.LoadItemsFailure
import mvi.store.nomenclature.menu.MenuLoaded
import mvi.store.nomenclature.menu.MenuStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.StateHolder

class CategoryMenuComponent(
    internal val categoryId: String,
    componentContext: ComponentContext,
    parentComponent: ComponentActionReference
) : MenuItemsComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * The logger, error routing and both stores come from Koin through inject, so each is resolved
     * on first access rather than at construction.
     */
    private val logger by inject<Logger>()
    /**
     * Every launch and store dispatch below runs in this scope, taken from AppGraph for this
     * component.
     */
    internal val scope = AppGraph.getCoroutineScope(this)
    private val errorRouteFactory by inject<ErrorRouteFactory>()
    internal val cartStore by inject<CartStore>()
    internal val menuStore by inject<MenuStore>()

    /** The localization and the configuration, as MenuCartStateMapper reads them (CartServiceResolverForCategoryMenu 0 and 1). */
    @Suppress("UNCHECKED_CAST")
    internal val lazyFirst = lazy(CartServiceResolverForCategoryMenu(this, 0)) as Lazy<LocalizationProvider>
    @Suppress("UNCHECKED_CAST")
    internal val lazySecond = lazy(CartServiceResolverForCategoryMenu(this, 1)) as Lazy<ConfigurationProvider>

    /**
     * The holder starts at InitialItemsState, and the collector in init overwrites its value
     * later. That collector casts the holder to MutableValue, so the holder must be one or the
     * cast fails.
     */
    private val state: StateHolder = u_2.h(InitialItemsState)

    /**
     * Holds the collector of the current load: null until the first loadCategoryItems call, then
     * cancelled and replaced on each call.
     */
    private var loadFailureJob: Job? = null

    init {
        // The child contexts are keyed "gift" and "searchableMenu". Decompose rejects two children
        // with the same key, so any added child needs a key of its own.
        MenuGiftComponentImpl(childContext("gift"))
        loadCategoryItems()
        SearchMenuComponent(childContext("searchableMenu"))
        // The page's state: the menu's and the cart's states as MenuCartStateMapper maps them.
        scope.launch {
            // combine emits only after both stores have emitted once, then again whenever either
            // one changes, and each pair is mapped into the page state.
            val mapper = MenuCartStateMapper(this@CategoryMenuComponent)
            combine(menuStore.state, cartStore.state) { menu, cart -> mapper(menu, cart) }.collect {
                @Suppress("UNCHECKED_CAST")
                (state as MutableValue<Any>).value = it
            }
        }
    }

    override fun loadCategoryItems() {
        // Cancelling first means that two quick reloads never leave two collectors, which would
        // both route the same failure.
        loadFailureJob?.cancel()
        loadFailureJob = scope.launch {
            // The collector is launched before the dispatch so a failure emitted by this load is
            // seen. Each call replaces the previous call's collector.
            menuStore.state.collect {
                when (it) {
                    is LoadItemsFailure -> errorRouteFactory.updateNoInternetRoute()
                    else -> Unit
                }
            }
        }

        menuStore.dispatch(GetCategoryItems(categoryId), scope)
    }

    override fun dismiss() {
       TODO("Not yet implemented")
    }

    /**
     * Checks for a banner, then the header, then a product. Any other item kind throws
     * IllegalBranchException.
     */
    override fun onItemSelected(item: CountedItem) {
        if (item is MenuBannerEntry) {
            openItem(item)
            return
        }
        // MenuHeader is matched by equality, not by type.
        if (item == MenuHeader) {
            openItem(item)
            return
        }
        if (item is ProductItem) {
            if (item.isSelected)
                openItem(item)
            else scope.launch {
                cartStore.dispatch(AddToCart(item), scope)
            }
            return
        }
        throw IllegalBranchException()
    }

    /**
     * Needs a ProductItem, since the cast throws ClassCastException for any other item.
     */
    override fun openItem(item: CountedItem) {
        item as ProductItem
        // Example: a listed product whose apiType is not Incorrect navigates with that type's
        // ordinal, while an unlisted product navigates with kind 0.
        NavigationCoordinator.navigate(ProductScreen(kindOf(item.productId), item.productId))
    }

    /** The kind (api type's number) of the category's product [productId], as the menu store loaded it; a plain product if not listed or of an unknown kind. */
    private fun kindOf(productId: String): Int =
        ((menuStore.state.value as? MenuLoaded)?.itemsByCategory?.get(categoryId)
            ?.firstOrNull { (it as? app.util3.Product)?.id == productId } as? app.util3.Product)?.apiType
            ?.takeIf { it != app.nomenclature.ApiType.Incorrect }?.ordinal ?: 0

    override fun getFirstStepTerminalSelect(): FirstStepTerminalSelectComponent {
        TODO("Not yet implemented")
    }

    /**
     * The lifecycle registry comes from AppGraph, not from the component context passed in.
     */
    override fun getLifecycleRegistry(): ComponentLifecycleRegistry {
        return AppGraph.lifecycleRegistry()
    }

    /**
     * Returns the holder the init collector writes to, so callers see each mapped menu-and-cart
     * state.
     */
    override fun getState(): StateHolder = state

    override fun getItemsState(): StateHolder {
        TODO("Not yet implemented")
    }
}
