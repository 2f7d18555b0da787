/*
 * Builds the menu page: a state-holding component that owns one child component per page section,
 * each created under its own child key, and picks its menu implementation from configuration
 * during construction. Page state moves between the initial MenuPageState and
 * MenuPageContentState. The menu's callbacks and the single-page menu's restaurant-state handler
 * drive those moves, and a move back to MenuPageState also asks the restaurant store to refresh
 * the selected restaurant. Construction ends by collecting the restaurant store's state into a
 * RestaurantCollector for as long as the component's scope lives.
 */
package app.menu.page

import app.base.TypedBaseComponent as BaseComponent
import app.cart4.SinglePageMenuComponentImpl
import app.lorrolio.MenuHeaderSlotsComponentImpl
import app.menu.SearchMenuComponent
import menu.categories.DefaultMenuCategoriesComponent
import app.product.detail.ComponentActionReference
import arora.multiplatform.components.application.menu.MenuPageComponent
import arora.multiplatform.components.application.menu.component.discountAggregator.DiscountAggregatorComponentImpl
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.OrderDestinationComponentImpl
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import com.arkivanov.decompose.ComponentContext
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lastorder.LastOrderComponent2
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RefreshSelectedRestaurant
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject

/**
 * openInfoAndGuestRules and showGlobalMessage are forwarded only to the default menu component;
 * the single-page branch does not use them.
 */
class DefaultMenuPageComponent(
    private val componentContext: ComponentContext,
    openInfoAndGuestRules: ComponentActionReference,
    showGlobalMessage: MenuCallbackReference,
) : BaseComponent<MenuPageState, MenuPageEvents, MenuPageEffect>(componentContext, initialState = MenuPageState),
    MenuPageComponent {

    /**
     * Koin's inject is lazy, so the menu initializer below can read this during construction.
     */
    private val configurationProvider: ConfigurationProvider by inject()
    internal val restaurantStore: RestaurantStore by inject()
    private val clientStateStore: ClientStateStore by inject()

    val stackHolder = MenuHeaderSlotsComponentImpl(
        componentContext = componentContext,
    )

    override val stocksComponent =
        DefaultStocksComponent(
            componentContext = child(key = "stocks"),
        )

    /**
     * Read once: config.value is taken when the page is built, so a later configuration change
     * does not swap the menu. The when has no else, so its two branches must cover every MenuType.
     */
    override val menu: MenuComponent =
        when (configurationProvider.config.value.section.menuType) {
            // openDetails sends the page back to MenuPageState and refreshes the restaurant, while
            // onDismiss moves it to content.
            MenuType.DEFAULT -> DefaultMenuCategoriesComponent(
                componentContext = child(key = "defaultMenu"),
                openDetails = { openItemDetails() },
                onDismiss = { closeItemDetails() },
                openInfoAndGuestRules = openInfoAndGuestRules,
                showGlobalMessage = showGlobalMessage,
            )

            MenuType.SINGLE_PAGE -> {
                SinglePageMenuComponentImpl(
                    componentContext = child(key = "singlePageMenu"),
                    clientStateStore = clientStateStore,
                    menuPage = MenuPageLambda(this, 0),
                    restaurantStateHandler = {
                        // Reacts to the second and third entries of the restaurant state enum
                        when (it.ordinal) {
                            // Ordinal 1 repeats openItemDetails: state is reset to MenuPageState,
                            // then RefreshSelectedRestaurant is dispatched.
                            1 -> {
                                updateState { MenuPageState }
                                restaurantStore.dispatch(RefreshSelectedRestaurant)
                            }

                            // Ordinal 2 keeps the current data: if data holds a loaded menu, the
                            // new MenuPageContentState wraps that same value.
                            2 -> updateState { MenuPageContentState(currentState().data.value) }

                            else -> Unit
                        }
                    },
                )
            }
        }

    override val orderDestinationHeader =
        OrderDestinationComponentImpl(
            componentContext = child(key = "menuOrderDestination"),
        )

    override val discountAggregator = DiscountAggregatorComponentImpl(
        componentContext = child(key = "discountAggregator"),
    )

    override val lastOrder = LastOrderComponent2(
        componentContext = child(key = "lastOrder"),
    )

    override val giftComponent = MenuGiftComponentImpl(
        componentContext = child(key = "gift"),
    )

    override val searchableMenu =
        SearchMenuComponent(
            componentContext = child(key = "searchableMenu"),
        )

    /** The page's messages to show (app.menu.ui.MenuLoadCoroutine collects them); nothing in this version sends one. */
    val alertChannel = MutableSharedFlow<GlobalMessage>()

    /** Asks the restaurant store for the chosen restaurant again (the page's retry). */
    fun reload() = restaurantStore.dispatch(RefreshSelectedRestaurant)

    /** The page's state changes by [event]. */
    fun sendEvent(event: MenuPageEvents) = updateState(event::reduce)

    /**
     * The two-page menu's first categories failed to load: the page goes back to loading and
     * asks for the restaurant again, as the single-page menu's second restaurant state does.
     */
    private fun openItemDetails() {
        updateState { MenuPageState }
        reload()
    }

    /** The two-page menu's first categories arrived: the page shows its content. */
    private fun closeItemDetails() = updateState { MenuPageContentState(currentState().data.value) }

    /** The menu page scaffold's back and confirm (SwitchableComposable kind 7): the menu's onDismiss and openDetails. */
    fun onAction() = closeItemDetails()

    /**
     * Same effect as the menu's openDetails: back to MenuPageState plus a restaurant refresh.
     */
    fun onSecondaryAction() = openItemDetails()

    /**
     * Declared last, so every child above already exists when collection starts.
     * RestaurantCollector receives each restaurant state with this page as host until
     * componentScope ends.
     */
    init {
        componentScope.launch {
            restaurantStore.state.collect(RestaurantCollector(host = this@DefaultMenuPageComponent))
        }
    }
}
