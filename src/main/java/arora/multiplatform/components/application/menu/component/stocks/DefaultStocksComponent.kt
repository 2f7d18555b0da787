/*
 * Drives the stocks carousel and list screen. On creation it subscribes to the stocks store and
 * the client-state store together, and it maps each pair of states through StocksStateMapper into
 * the screen model. A slot holds at most one dialog, either the filter bottom sheet or nothing.
 * Navigation goes through NavigationCoordinator to the full list, the cart, or a stock's screen;
 * which screen a stock opens depends on the brand code.
 */
package arora.multiplatform.components.application.menu.component.stocks

import arora.multiplatform.utils.navigation.CartScreen
import arora.multiplatform.utils.navigation.NavigationCoordinator
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import arora.multiplatform.utils.navigation.StoriesScreen
import arora.multiplatform.utils.navigation.StocksScreen
import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.activate
import extensions.childSlot
import extensions.coroutineScope
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.get
import slot.SlotHolder
import stocks.StocksComponentParcelable

class DefaultStocksComponent(componentContext: ComponentContext) : BaseComponent(componentContext, StocksInitialState), StocksComponent {
    override val scope = coroutineScope()
    /**
     * Koin resolves the store on first access, and SYNCHRONIZED makes concurrent first reads share
     * a single instance. StocksStateMapper also reads this field and configurationLazy, which is
     * why they are public.
     */
    val stocksStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<StocksStore>()
    }
    val clientStateStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ClientStateStore>()
    }
    val configurationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigurationProvider>()
    }
    /**
     * This is read once, when the component is constructed, so texts from a later localization
     * change do not reach this field.
     */
    override val model = localization().stocks

    /** The error screen's texts: the app's, with the stocks' error message. */
    val errorState get() = localization().errorScreen.let {
        StocksErrorScreen(StocksErrorTexts(it.title, (state.value as? StocksErrorState)?.message ?: it.subtitle, it.restartButton, it.goToWebsiteButton))
    }

    /**
     * Kotlin runs initializers in declaration order, so scope and the lazies already exist here,
     * but eventHandler and slot below are not set yet. The launched body reads only the stores and
     * the mapper.
     */
    init {
        loadStocks()
    }

    val eventHandler = SlotHolder<StocksComponentParcelable>()
    /**
     * FilterBottomSheet builds a fresh filter component in the child context each time it is
     * activated, while None maps to the shared NoneDialogComponent object.
     */
    override val slot = childSlot(eventHandler) { configuration, childContext ->
        when (configuration) {
            is StocksComponentParcelable.FilterBottomSheet -> DefaultFilterBottomSheetComponent(
                componentContext = childContext
            )

            StocksComponentParcelable.None -> NoneDialogComponent
        }
    }

    /**
     * combine emits only after both stores have emitted once, then again on every emission from
     * either store. Each pair becomes a new model through updateModel. Calling this again adds a
     * second collector next to the first, and both run until scope is cancelled.
     */
    fun loadStocks() {
        scope.launch {
            combine(stocksStoreLazy.value.state, clientStateStoreLazy.value.state) { stocksState, clientState ->
                StocksStateMapper(this@DefaultStocksComponent).invoke(stocksState, clientState)
            }.collect { reqState ->
                updateModel { reqState }
            }
        }
    }


    override fun goBack() {
        // This resets the whole navigation rather than popping a single screen.
        NavigationCoordinator.resetNavigation()
    }

    override fun onFilterSelected() {
        // Activating None replaces the open filter sheet, which closes it.
        eventHandler.activate(StocksComponentParcelable.None) {}
    }

    override fun onFilterClick() {
        eventHandler.activate(StocksComponentParcelable.FilterBottomSheet()) {}
    }

    override fun onShowAllClick() {
        NavigationCoordinator.navigate(StocksScreen)
    }

    override fun openCart() {
        NavigationCoordinator.navigate(CartScreen)
    }

    override fun openStockDetails(stockId: String) {
        // The brand code picks the destination. For example, a code equal to "MinasTirith" opens
        // StoriesScreen(stockId), and any other code opens StocksDetailsScreen(stockId).
        if (configurationLazy.value.config.value.brand.code == "MinasTirith") {
            NavigationCoordinator.navigate(StoriesScreen(stockId))
        } else {
            NavigationCoordinator.navigate(StocksDetailsScreen(stockId))
        }
    }
}
