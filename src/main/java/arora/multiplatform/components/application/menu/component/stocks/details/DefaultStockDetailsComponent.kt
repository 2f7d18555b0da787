/*
 * Shows one stock found by stockId. On creation it collects the stocks store's states through
 * StockDetailsStateCollector, which writes the model. Button handlers report the copied promo
 * code, and activate, close or go back through StockDetailsLambda or NavigationCoordinator.
 */
package arora.multiplatform.components.application.menu.component.stocks.details

import base.BaseComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import alerts.AlertReporter
import app.links.StockDetailsLambda
import arora.multiplatform.utils.navigation.NavigationCoordinator
import mvi.store.cart.promo.CartPromoStore
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.get

class DefaultStockDetailsComponent(componentContext: ComponentContext, val stockId: String) : BaseComponent(componentContext, StockDetailsInitialState), StockDetailsComponent {
    val stocksStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<StocksStore>()
    }
    /**
     * Despite its name, this field resolves a CartPromoStore.
     */
    val clientStateStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CartPromoStore>()
    }
    val configurationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ConfigurationProvider>()
    }

    init {
        loadDetails()
    }

    fun loadDetails() {
        // Every store state is handed to a new collector bound to this component. It runs on the
        // inherited scope until that scope ends.
        scope.launch {
            stocksStoreLazy.value.state.collect(StockDetailsStateCollector(this@DefaultStockDetailsComponent))
        }
    }

    /** The promo code's button: the stock's code applied to the cart, its answer shown. */
    fun onActivateClicked() = StockDetailsLambda(this, 0).invoke()

    /**
     * The localized copy message is shown as an alert.
     */
    fun onPromocodeCopied() = AlertReporter.report(localization().stocks.copyMessage)

    /**
     * onCloseClicked and onBackClicked run the same StockDetailsLambda case (2), so the two
     * buttons behave identically.
     */
    fun onCloseClicked() = StockDetailsLambda(this, 2).invoke()

    fun onBackClicked() = StockDetailsLambda(this, 2).invoke()

    /** Leaves the stock: back to the menu. */
    fun dismiss() = NavigationCoordinator.resetNavigation()
}
