/*
 * Builds one object per call, and the integer fixed at construction chooses which object. Most
 * branches read p1 as an rg.a_2 scope and call its a method once for each constructor parameter,
 * passing that parameter's class and two nulls. The results then go, by position, into a new
 * store, repository or presenter. A few branches build Decompose components instead: they read p2
 * as a ComponentContext, and one of them also reads p1 as a RestoreItemConfig. Nothing is kept
 * between calls, so every invoke runs a constructor, and the caller must pass arguments of the
 * types that the chosen branch casts to.
 */
package app.di.factory

import android.content.Context
import child.ChildComponent
import com.arkivanov.decompose.ComponentContext
import component.ComponentFactory2
import app.cart2.RestoreItemConfig
import core.configuration.ApplicationApiConfiguration
import core.eventbus.RestaurantChangeEventBus
import core.linkOpener.LinkOpener
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import datasource.ContextDataSource
import app.favorites.FavoritesRepositoryImpl
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.clientstate.domain.repository.ClientStateRepository
import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import feature.restaurant.contacts.reservation.domain.ReservationRepository
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import feature.restaurant.socialnetworks.domain.repository.SocialNetworksRepository
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cart.domain.repository.CartRepository
import feature.user.tickets.domain.repository.TicketsRepository
import login.LoginPresenterImpl
import app.menu.data.CategoryItemsRepositoryImpl
import mvi.store.cart.CartStore
import mvi.store.cart.CartStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import mvi.store.cart.points.CartPointsStore
import mvi.store.clientState.ClientStateStore
import mvi.store.contacts.partnership.PartnershipStoreImpl
import mvi.store.contacts.reservation.ReservationStore2
import mvi.store.nomenclature.productsContainingProduct.BraviDexStoreImpl
import mvi.store.order.inHall.simple.InHallSimpleStoreImpl
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.order.orderDestination.inHall.InHallTerminalSelectStoreImpl
import mvi.store.order.orderDestination.pickupTerminals.PickupTerminalSelectStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import mvi.store.orderInfo.garveNex.GarveNexStoreImpl
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStoreImpl
import mvi.store.user.auth.v2.login.AuthLoginStoreImpl
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.tickets.TicketsStoreImpl
import app.auth.store.PasswordLoginStore2
import remote.ApiRepositoryImpl
import rg.a
import root.ComponentRootFactory
import service.ApiServiceHolder
import app.session.SessionRepositoryImpl
import app.sharedprefs.SharedPrefsRepositoryImpl
import unnamed.ClassKeyHolder

/** Dependency definitions and child component factories, selected by [index]. */
class DependencyFactory(val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The when runs on every call, but index is a val, so one instance takes the same branch every
     * time. Casts are checked only at run time: passing a ComponentContext as p1 to index 0, for
     * example, throws at the cast before any lookup happens. The return type is Any?, so the
     * caller has to cast the result back to the type it expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            // p2 is ignored here and in every other branch that reads only p1 as the scope.
            val scope = p1 as rg.a_2
            // The type argument and the KClass both name the requested type, and the two trailing
            // nulls are the same in every lookup in this file.
            val braviDexRepository = scope.a<ProductsContainingProductRepository>(ProductsContainingProductRepository::class, null, null)
            BraviDexStoreImpl(braviDexRepository)
        }

        1 -> {
            val scope = p1 as rg.a_2
            val additionalProductRepository = scope.a<AdditionalProductRepository>(AdditionalProductRepository::class, null, null)
            AdditionalProductStoreImpl(additionalProductRepository)
        }

        2 -> {
            val scope = p1 as rg.a_2
            val socialNetworksRepository = scope.a<SocialNetworksRepository>(SocialNetworksRepository::class, null, null)
            SocialNetworksStoreImpl(socialNetworksRepository)
        }

        // All four dependencies are fetched before construction, so if any lookup throws,
        // CartStoreImpl is never built.
        3 -> {
            val scope = p1 as rg.a_2
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            val cartRepository = scope.a<CartRepository>(CartRepository::class, null, null)
            val additionalProductStore = scope.a<AdditionalProductStore>(AdditionalProductStore::class, null, null)
            val cartPointsStore = scope.a<CartPointsStore>(CartPointsStore::class, null, null)
            // Arguments are positional, so this order has to match the parameter list of
            // CartStoreImpl.
            CartStoreImpl(clientStateStore, cartRepository, additionalProductStore, cartPointsStore)
        }

        4 -> {
            val scope = p1 as rg.a_2
            val partnershipRepository = scope.a<PartnershipRepository>(PartnershipRepository::class, null, null)
            PartnershipStoreImpl(partnershipRepository)
        }

        // RestaurantStore is requested here and in branches 7 and 9 through 16, ten branches in
        // all. Whether they share one instance is decided by the scope, not by this class.
        5 -> {
            val scope = p1 as rg.a_2
            val reservationRepository = scope.a<ReservationRepository>(ReservationRepository::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            ReservationStore2(reservationRepository, restaurantStore)
        }

        6 -> {
            val scope = p1 as rg.a_2
            val ticketsRepository = scope.a<TicketsRepository>(TicketsRepository::class, null, null)
            val cabinetStore = scope.a<CabinetStore>(CabinetStore::class, null, null)
            TicketsStoreImpl(ticketsRepository, cabinetStore)
        }

        // Indexes 7 and 14 fetch the same seven types in the same order and pass them in the same
        // positions. A change to the parameters of LoginPresenterImpl is not carried over to
        // PasswordLoginStore2, so both branches have to be edited.
        7 -> {
            val scope = p1 as rg.a_2
            val passwordAuthRepository = scope.a<PasswordAuthRepository>(PasswordAuthRepository::class, null, null)
            val cabinetStore = scope.a<CabinetStore>(CabinetStore::class, null, null)
            val configurationProvider = scope.a<ConfigurationProvider>(ConfigurationProvider::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val applicationApiConfiguration = scope.a<ApplicationApiConfiguration>(ApplicationApiConfiguration::class, null, null)
            val linkOpener = scope.a<LinkOpener>(LinkOpener::class, null, null)
            val sharedPrefsRepository = scope.a<SharedPrefsRepository>(SharedPrefsRepository::class, null, null)
            LoginPresenterImpl(passwordAuthRepository, cabinetStore, configurationProvider, restaurantStore, applicationApiConfiguration, linkOpener, sharedPrefsRepository)
        }

        // GarveNexStoreImpl takes the order info repository together with the CabinetStore, the
        // store that branches 6, 7, 14, 15 and 16 also request.
        8 -> {
            val scope = p1 as rg.a_2
            val orderInfoRepository = scope.a<OrderInfoRepository>(OrderInfoRepository::class, null, null)
            val cabinetStore = scope.a<CabinetStore>(CabinetStore::class, null, null)
            GarveNexStoreImpl(orderInfoRepository, cabinetStore)
        }

        9 -> {
            val scope = p1 as rg.a_2
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            val clientStateRepository = scope.a<ClientStateRepository>(ClientStateRepository::class, null, null)
            InHallSimpleStoreImpl(restaurantStore, clientStateStore, clientStateRepository)
        }

        // OrderDestinationStore is requested through the scope by its interface. Index 13
        // constructs OrderDestinationStoreImpl, but the object the scope returns for the interface
        // is chosen outside this class.
        10 -> {
            val scope = p1 as rg.a_2
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val orderDestinationStore = scope.a<OrderDestinationStore>(OrderDestinationStore::class, null, null)
            OrderTypeSelectStoreImpl(clientStateStore, restaurantStore, orderDestinationStore)
        }

        11 -> {
            val scope = p1 as rg.a_2
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            PickupTerminalSelectStoreImpl(clientStateStore, restaurantStore)
        }

        12 -> {
            val scope = p1 as rg.a_2
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            InHallTerminalSelectStoreImpl(clientStateStore, restaurantStore)
        }

        // RestaurantStore is looked up first but passed second. The constructor gets
        // clientStateStore first, so swapping the two lookups would not change the arguments.
        13 -> {
            val scope = p1 as rg.a_2
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            OrderDestinationStoreImpl(clientStateStore, restaurantStore)
        }

        14 -> {
            val scope = p1 as rg.a_2
            val passwordAuthRepository = scope.a<PasswordAuthRepository>(PasswordAuthRepository::class, null, null)
            val cabinetStore = scope.a<CabinetStore>(CabinetStore::class, null, null)
            val configurationProvider = scope.a<ConfigurationProvider>(ConfigurationProvider::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val applicationApiConfiguration = scope.a<ApplicationApiConfiguration>(ApplicationApiConfiguration::class, null, null)
            val linkOpener = scope.a<LinkOpener>(LinkOpener::class, null, null)
            val sharedPrefsRepository = scope.a<SharedPrefsRepository>(SharedPrefsRepository::class, null, null)
            PasswordLoginStore2(passwordAuthRepository, cabinetStore, configurationProvider, restaurantStore, applicationApiConfiguration, linkOpener, sharedPrefsRepository)
        }

        // Uses the same first five lookups as indexes 7 and 14, without LinkOpener and
        // SharedPrefsRepository.
        15 -> {
            val scope = p1 as rg.a_2
            val passwordAuthRepository = scope.a<PasswordAuthRepository>(PasswordAuthRepository::class, null, null)
            val cabinetStore = scope.a<CabinetStore>(CabinetStore::class, null, null)
            val configurationProvider = scope.a<ConfigurationProvider>(ConfigurationProvider::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val applicationApiConfiguration = scope.a<ApplicationApiConfiguration>(ApplicationApiConfiguration::class, null, null)
            AuthLoginStoreImpl(passwordAuthRepository, cabinetStore, configurationProvider, restaurantStore, applicationApiConfiguration)
        }

        // OrderCustomerStoreImpl is the only store here that takes ClientStateStore, CabinetStore,
        // RestaurantStore and ConfigurationProvider together, in that order.
        16 -> {
            val scope = p1 as rg.a_2
            val clientStateStore = scope.a<ClientStateStore>(ClientStateStore::class, null, null)
            val cabinetStore = scope.a<CabinetStore>(CabinetStore::class, null, null)
            val restaurantStore = scope.a<RestaurantStore>(RestaurantStore::class, null, null)
            val configurationProvider = scope.a<ConfigurationProvider>(ConfigurationProvider::class, null, null)
            OrderCustomerStoreImpl(clientStateStore, cabinetStore, restaurantStore, configurationProvider)
        }

        // This store gets the CartStore, not the cart repository, plus an event bus for restaurant
        // changes. Every one of the three is resolved before construction.
        17 -> {
            val scope = p1 as rg.a_2
            val discountAggregatorRepository = scope.a<DiscountAggregatorRepository>(DiscountAggregatorRepository::class, null, null)
            val cartStore = scope.a<CartStore>(CartStore::class, null, null)
            val restaurantChangeEventBus = scope.a<RestaurantChangeEventBus>(RestaurantChangeEventBus::class, null, null)
            DiscountAggregatorStoreImpl(discountAggregatorRepository, cartStore, restaurantChangeEventBus)
        }

        // Context is resolved through the scope like any other type. It is not passed in as an
        // argument.
        18 -> {
            val scope = p1 as rg.a_2
            val context = scope.a<Context>(Context::class, null, null)
            ContextDataSource(context)
        }

        // Index 19 is one of five branches that request ApiService, along with 22, 23, 24 and 26.
        // Each of them builds its object around that one lookup.
        19 -> {
            val scope = p1 as rg.a_2
            val apiService = scope.a<ApiService>(ApiService::class, null, null)
            CategoryItemsRepositoryImpl(apiService)
        }

        // Reads neither argument. Indexes 20 and 25 are the only branches that build their object
        // with no input.
        20 -> {
            ClassKeyHolder()
        }

        // p1 is ignored and only the ComponentContext in p2 is used. A null or wrongly typed p2
        // throws at the cast.
        21 -> {
            ComponentFactory2(p2 as ComponentContext)
        }

        // The lookups run in the order prefs, api, configuration, while the constructor takes
        // configuration, api, prefs. The named locals keep each value in its proper slot.
        22 -> {
            val scope = p1 as rg.a_2
            val sharedPrefsRepository = scope.a<SharedPrefsRepository>(SharedPrefsRepository::class, null, null)
            val apiService = scope.a<ApiService>(ApiService::class, null, null)
            val applicationApiConfiguration = scope.a<ApplicationApiConfiguration>(ApplicationApiConfiguration::class, null, null)
            SessionRepositoryImpl(applicationApiConfiguration, apiService, sharedPrefsRepository)
        }

        23 -> {
            val scope = p1 as rg.a_2
            val apiService = scope.a<ApiService>(ApiService::class, null, null)
            ApiRepositoryImpl(apiService)
        }

        24 -> {
            val scope = p1 as rg.a_2
            val apiService = scope.a<ApiService>(ApiService::class, null, null)
            ApiServiceHolder(apiService)
        }

        25 -> {
            SharedPrefsRepositoryImpl()
        }

        26 -> {
            val scope = p1 as rg.a_2
            val apiService = scope.a<ApiService>(ApiService::class, null, null)
            FavoritesRepositoryImpl(apiService)
        }

        // This is the only branch that reads both arguments. A RestoreItemConfig with groupId g
        // and itemId i, together with context c, yields ChildComponent(c, g, i): the context comes
        // first, then the two ids taken from the config.
        27 -> {
            val config = p1 as RestoreItemConfig
            val c = p2 as ComponentContext
            ChildComponent(c, config.groupId, config.itemId)
        }

        // Builds the same type as index 21 from p2 alone, and p1 is likewise ignored.
        28 -> {
            ComponentFactory2(p2 as ComponentContext)
        }

        else -> {
            // Every index not matched above, for example 29 or -1, ends up here. An out-of-range
            // index therefore never fails at the when and builds a ComponentRootFactory from p2.
            ComponentRootFactory(p2 as ComponentContext)
        }
    }
}
