/*
 * Keeps the app's top-level screen stack and maps each stack configuration to the screen component
 * shown for it. Koin services (configuration provider, cart, platform, client state, selected
 * restaurant) sit in lazies that ServiceResolver fills on first read, and two tasks are launched
 * in the component's scope at construction. The private child method is the stack's factory: it
 * takes a configuration and a child context and returns the matching route. Several screens get
 * lambdas that edit childConfigStack directly, pushing an entry or dropping the last one, so
 * leaving those screens goes through that same object.
 */
package app.navigation

import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsDefaultComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponentImpl
import feedback2.NewReviewComponentImpl
import alerts.AlertChannel

import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.ApplicationNavigationComponent

import com.arkivanov.decompose.ComponentContext
import catalog.ApiType

import app.productdetails4.AppGraph

import kotlinx.coroutines.launch

import app.cart4.SinglePageMenuComponentImpl
import app.menu.page.MenuPageLambda
import arora.multiplatform.components.application.bottomNavigation.DefaultBottomNavigation
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.StoriesDefaultComponent
import com.arkivanov.decompose.childContext
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore

import org.koin.core.component.KoinComponent

/**
 * Every ComponentContext member is delegated to the context passed in, so this component shares
 * that context's lifecycle and state.
 */
class NavigationComponent(
    componentContext: ComponentContext,
) : ApplicationNavigation, ComponentContext by componentContext, KoinComponent {
    /**
     * Each lazy resolves its service through ServiceResolver with the kind shown (0 for the
     * configuration provider up to 4 for the restaurant store). SYNCHRONIZED means the first read
     * of value does the Koin lookup under a lock, and every later read returns that same instance.
     */
    val configurationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(owner = this, kind = 0))
    val emptyState = AlertChannel.EMPTY
    val cartStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(owner = this, kind = 1))
    val platformStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(owner = this, kind = 2))
    val clientStateStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(owner = this, kind = 3))
    val restaurantStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(owner = this, kind = 4))

    /**
     * Properties and init blocks run in source order, so both tasks are launched before
     * childConfigStack and childStack below are assigned.
     */
    init {
        val scope = AppGraph.componentScope(this)
        // launch returns at once, so the constructor waits for neither task, and nothing here
        // makes FollowUpTask wait for InitialTask to finish.
        scope.launch(block = InitialTask(this, null))
        scope.launch(block = FollowUpTask(this, null))
    }

    /**
     * This is the navigation object that the screen lambdas below call navigate on; both pushing
     * and popping from screens go through it.
     */
    val childConfigStack = d8.c(13)

    /**
     * The stack is built from this context, childConfigStack, ChildStackSetup and a reference to
     * the private child method, which is named by class, name and signature and has two
     * parameters; child is therefore the factory called for each configuration.
     */
    val childStack = com.google.android.gms.internal.mlkit_vision_barcode.u_2.q(
        this,
        childConfigStack,
        ChildStackSetup,
        androidx.compose.ui.platform.r_2(
            2,
            this,
            NavigationComponent::class.java,
            "child",
            "child(Larora/multiplatform/components/application/ApplicationNavigationComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Larora/multiplatform/components/application/ApplicationNavigation\$Child;",
            0,
            2,
        ),
    )

    /**
     * This is the same object as childStack under a second name.
     */
    val children = childStack

    /**
     * KoinComponent lookups on this class use the same Koin instance as ServiceResolver's
     * root-scope fallback.
     */
    override fun getKoin() = AppGraph.koin()

    /**
     * The lazy's value is cast here, and the first call anywhere triggers the CartStore lookup
     * (ServiceResolver kind 1). The quarter, lunch and product-detail screens all receive this one
     * instance.
     */
    fun currentCartStore(): CartStore = cartStore.value as CartStore

    /** The component each screen of the stack shows. */
    private fun child(config: ApplicationNavigationComponent.Config, componentContext: ComponentContext): ApplicationNavigation.Child =
        when (config) {
            // The menu page, the root of the menu's own navigation, with the menu type the configuration gives.
            MenuScreen, HomeScreen -> app.menu.page.MenuNavigationContext(componentContext).let { navigation ->
                ((navigation.slot.value.active.instance as app.menu.page.FullScreenSlotChild).component as app.menu.page.DefaultMenuPageComponent).let { page ->
                    ApplicationNavigation.Child.Menu(page.menu, page.stocksComponent, DefaultBottomNavigation(), page.orderDestinationHeader, page.stackHolder, page, navigation)
                }
            }
            // Each remaining branch builds one component on the child's own componentContext and
            // wraps it in a route. Configs matched with is carry data (stockId, selectedStoryId,
            // orderId, id, type) that is passed to the constructor.
            StocksPage -> StocksRoute(DefaultStocksComponent(componentContext))
            is StocksDetailsScreen -> StockDetailsRoute(DefaultStockDetailsComponent(componentContext, config.stockId))
            is StoriesPlayerScreen -> StockStoriesRoute(StoriesDefaultComponent(componentContext, config.selectedStoryId))
            // Leaving the login screens takes them off the stack.
            AuthScreen -> MapRoute(app.auth.PasswordLoginHost(componentContext) { childConfigStack.navigate({ it.dropLast(1) }, { _, _ -> }) })
            // Leaving the cart takes it off the stack.
            CartPage -> ApplicationNavigation.Child.Cart(
                cartpage.DefaultCartPageComponent(componentContext, { childConfigStack.navigate({ it.dropLast(1) }, { _, _ -> }) }) {
                    // Going on from the cart pushes CreateOrderScreen on top of it. As with the
                    // other navigate calls here, the completion callback ignores both the new and
                    // the old stack.
                    childConfigStack.navigate({ it + CreateOrderScreen }, { _, _ -> })
                },
            )
            GiftsPage -> ApplicationNavigation.Child.Gifts(arora.multiplatform.components.application.cart.galvoNix.screen.DefaultGalvoNixScreenComponent(componentContext))
            CreateOrderScreen -> PromoRoute(order.CreateOrderComponent(componentContext, null))
            // Route class names don't follow the screens they hold: SendOrderScreen goes into
            // LegalRoute and CreateOrderScreen into PromoRoute. Find a screen by its config, not
            // by its route.
            SendOrderScreen -> LegalRoute(app.order.payment2.SendOrderComponentImpl(componentContext))
            is OrderDetails -> WalletRoute(app.flow.order.OrderComponent2(componentContext, config.orderId))
            RestaurantsScreen -> RestaurantsRoute(OurRestaurantsDefaultComponent(componentContext))
            PersonalInfoScreen -> GuestRoute(app.account.ProfileComponentImpl(componentContext))
            // The test account's close goes back to the screen before (KoinDefinitionFactory(12)'s form).
            CabinetScreen -> CabinetPageRoute(cabinet.page.CabinetComponent(componentContext, factories.ChildFactory(27)))
            MyReviewsScreen -> ApplicationNavigation.Child.Reviews(ReviewsComponentImpl(componentContext))
            NewReviewConfig -> LoyaltyRoute(NewReviewComponentImpl(componentContext))
            ContactsScreen -> ApplicationNavigation.Child.Contacts(app.contacts.ContactsComponent(componentContext))
            VacanciesScreen -> VacanciesRoute(arora.multiplatform.components.application.contacts.vacancies.VacanciesScreenComponentImpl(componentContext))
            // A new or saved delivery address opens the map's address editor, given the maps' address search
            // (no first-commit code hands it on: the grab-bag's map setup, app.cabinet.ui.SwitchLambda kind 7, has no caller).
            is DeliveryConfig -> ReservationRoute(
                address.editor.AddressEditor(componentContext, config.value as feature.user.deliveryaddress.model.AddressModel?)
                    .apply { suggestManager = map.delivery.SearchRepository(com.yandex.mapkit.search.SearchManager()) },
            )
            is DeliveryZone -> DeliveryZoneRoute(
                arora.multiplatform.components.application.contacts.deliveryZone.DefaultDeliveryZoneComponent(
                    componentContext, restaurantStore.value as mvi.store.restaurant.selectedRestaurant.RestaurantStore,
                ),
            )
            NotificationsScreen -> NotificationsRoute(arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl(componentContext))
            // The support chat, with the chat configuration the startup data gives (its defaults).
            SupportChatScreen -> PaymentRoute(app.contacts2.WebimHostComponent(componentContext, configuration.WebimChatConfiguration()))
            is LegalInformationDetails -> AccountRoute(app.legal.LegalInformationDetails(config.type, componentContext))
            OrdersScreen -> HistoryRoute(orderhistory.OrderHistoryList(componentContext))
            // ApiTypeProduct and ConstructorProduct below share productDetails, the second with
            // ApiType.API_CONSTRUCTORS fixed. A config with no branch reaches else, and error
            // throws an IllegalStateException that names it.
            PointsDialog -> PointsHistoryRoute(app.points.PointsHistoryPage(componentContext))
            is ApiTypeProduct -> productDetails(componentContext, config.apiType, config.id)
            // Halves, quarters and lunches open their own screens; a constructor opens the product details.
            is HalvesProduct -> SupportRoute(app.random2.HalvesProductState(componentContext, config.id) { childConfigStack.navigate({ it.dropLast(1) }, { _, _ -> }) })
            is QuarterProduct -> FavoritesRoute(app.productdetails3.QuarterProductDetailsComponentImpl(componentContext, config.id, currentCartStore()))
            is ConstructorProduct -> productDetails(componentContext, ApiType.API_CONSTRUCTORS, config.id)
            is LaunchProduct -> ReviewsRoute(app.lunch.productdetails.LunchProductDetailsImpl(componentContext, config.id, currentCartStore()))
            else -> error("No screen for $config")
        }

    /** A product's screen; closing it goes back to the first screen of the stack. */
    private fun productDetails(componentContext: ComponentContext, apiType: ApiType, id: String) = ProfileRoute(
        app.productdetails.ProductDetailsComponent(componentContext, apiType, id, currentCartStore()),
    )
}
