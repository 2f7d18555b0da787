/*
 * Maps an integer id to one construction recipe, so a single class can serve as many Koin
 * definition lambdas. The id is fixed when the dispatcher is created. invoke branches on it and
 * returns a newly built object. Most branches cast the first argument to Scope and resolve each
 * constructor dependency by class, with no qualifier and no parameters. A few branches use only
 * the second argument, or neither.
 */
package app.di

import android.content.Context
import api.datasource.ApiDataSourceImpl
import app.coroutines.CategoriesRepositoryImpl
import app.location.UserLocationTracker
import app.logging.ApiLogger
import app.referral.ReferralCodeComponentImpl
import app.session.sync.SessionConfigurator
import com.arkivanov.decompose.ComponentContext
import core.configuration.ApplicationApiConfiguration
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import core.eventbus.orderCreated.OrderCreatedEventBus
import core.network.api.ApiService
import core.session.domain.repository.SessionRepository
import core.sharedprefs.SharedPrefsRepository
import data.repository.CabinetRepositoryImpl
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import feature.order.sendOrder.domain.repository.SendOrderRepository
import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository
import feature.restaurant.domain.repository.RestaurantRepository
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import feature.user.auth.common.domain.repository.VerifyMainContactRepository
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import feature.user.torveTo.domain.repository.UserPointsRepository
import module.common.service.Analytics
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStoreImpl
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderTerminal.OrderTerminalStoreImpl
import mvi.store.order.orderTime.OrderTimeStoreImpl
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore2
import mvi.store.order.sendOrder.SendOrderStoreImpl
import mvi.store.orderInfo.OrderDetailsStoreImpl
import mvi.store.orderInfo.orderStatus.OrderStatusStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStoreImpl
import mvi.store.user.cabinet.CabinetAuthStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStoreImpl
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl
import mvi.store.user.userPoints.UserPointsStoreImpl
import mvi.utils.platform.PlatformUtils
import network.HttpClientHolder
import network.NetworkApiService
import order.button.OrderButtonStoreImpl
import org.koin.core.scope.Scope
import provider.ApiProvider
import reservation.ReservationRepositoryImpl
import root.RootComponent
import vacancies.VacancyRepositoryImpl

/**
 * Koin definitions and component factories, selected by [id].
 */
class KoinDefinitionDispatcher(
  val id: Int,
) : Function2<Any, Any, Any> {
  /**
   * Both arguments are typed Any, so each branch casts what it needs; a wrong type throws
   * ClassCastException at the cast, before any lookup runs.
   */
  override fun invoke(p1: Any, p2: Any): Any {
    // Each branch returns from invoke inside run, so the when is only a statement and each id
    // reaches exactly one constructor.
    when(id) {
      // Id 0, which AppModule uses, wraps the resolved Context in AppContextHolder.
      0 -> run {
        // The first argument must be a Koin Scope; get with two nulls requests the unqualified
        // definition, and Koin throws if none is registered.
        val scope = p1 as Scope
        return AppContextHolder(scope.get(Context::class, null, null)
        )
      }
      1 -> run {
        val scope = p1 as Scope
        // Ids 1, 3, 5, 6, 7, 8 and 12 share this shape: one ApiService lookup passed to a
        // single-argument constructor.
        return ReservationRepositoryImpl(scope.get(ApiService::class, null, null)
        )
      }
      2 -> run {
        val scope = p1 as Scope
        return UserLocationTracker(scope.get(Context::class, null, null)
        )
      }
      3 -> run {
        val scope = p1 as Scope
        return ApiDataSourceImpl(scope.get(ApiService::class, null, null)
        )
      }
      4 -> run {
        // Only the second argument is used, cast to ComponentContext; the scope is ignored, so
        // this branch needs no registered dependencies.
        return RootComponent(p2 as ComponentContext)
      }
      5 -> run {
        val scope = p1 as Scope
        return ApiLogger(scope.get(ApiService::class, null, null)
        )
      }
      6 -> run {
        val scope = p1 as Scope
        return CategoriesRepositoryImpl(scope.get(ApiService::class, null, null)
        )
      }
      7 -> run {
        val scope = p1 as Scope
        return VacancyRepositoryImpl(scope.get(ApiService::class, null, null)
        )
      }
      8 -> run {
        val scope = p1 as Scope
        return ApiProvider(scope.get(ApiService::class, null, null)
        )
      }
      9 -> run {
        // Same shape as id 4: built from the ComponentContext passed as the second argument.
        return ReferralCodeComponentImpl(p2 as ComponentContext)
      }
      10 -> run {
        // Takes no inputs, so this branch, like id 23, cannot fail on a missing definition.
        return HttpClientHolder()
      }
      11 -> run {
        val scope = p1 as Scope
        // Resolves three dependencies in constructor order; HttpClientHolder is the type that id
        // 10 constructs.
        return NetworkApiService(scope.get(ApplicationApiConfiguration::class, null,
            null),
            scope.get(HttpClientHolder::class, null, null),
            scope.get(DeviceManager::class, null, null))
      }
      12 -> run {
        val scope = p1 as Scope
        return CabinetRepositoryImpl(scope.get(ApiService::class, null, null)
        )
      }
      13 -> run {
        val scope = p1 as Scope
        // Ids 13, 14 and 16 to 18 all take ClientStateStore first; 16 to 18 add RestaurantStore,
        // requested by interface, while only id 27 constructs RestaurantStoreImpl.
        return OrderTimeStoreImpl(scope.get(ClientStateStore::class, null, null),
            scope.get(ConfigurationProvider::class, null, null))
      }
      14 -> run {
        val scope = p1 as Scope
        return OrderTimeSelectStore2(scope.get(ClientStateStore::class, null, null)
        )
      }
      15 -> run {
        val scope = p1 as Scope
        // Needs no store, only the API configuration and the session repository.
        return SessionConfigurator(scope.get(ApplicationApiConfiguration::class, null,
            null),
            scope.get(SessionRepository::class, null, null))
      }
      16 -> run {
        val scope = p1 as Scope
        return OrderTerminalStoreImpl(scope.get(ClientStateStore::class, null, null),
            scope.get(RestaurantStore::class, null, null))
      }
      17 -> run {
        val scope = p1 as Scope
        return DeliveryPriceStoreImpl(scope.get(ClientStateStore::class, null, null),
            scope.get(RestaurantStore::class, null, null))
      }
      18 -> run {
        val scope = p1 as Scope
        // All four lookups are evaluated left to right before the constructor runs, so one missing
        // definition aborts the build and no object is returned.
        return OrderButtonStoreImpl(scope.get(ClientStateStore::class, null, null),
            scope.get(RestaurantStore::class, null, null),
            scope.get(OrderCustomerStore::class, null, null),
            scope.get(ConfigurationProvider::class, null, null))
      }
      19 -> run {
        val scope = p1 as Scope
        // Six dependencies, more than any other branch: three order repositories,
        // ClientStateStore, the order-created event bus and Analytics.
        return SendOrderStoreImpl(scope.get(SendOrderRepository::class, null, null),
            scope.get(OrderProcessingRepository::class, null, null),
            scope.get(OrderInfoRepository::class, null, null),
            scope.get(ClientStateStore::class, null, null),
            scope.get(OrderCreatedEventBus::class, null, null),
            scope.get(Analytics::class, null, null))
      }
      20 -> run {
        val scope = p1 as Scope
        return OrderStatusStoreImpl(scope.get(OrderInfoRepository::class, null, null)
        )
      }
      21 -> run {
        val scope = p1 as Scope
        // Shares OrderInfoRepository with ids 19 and 20, and adds the restaurant, client-state and
        // cabinet stores.
        return OrderDetailsStoreImpl(scope.get(OrderInfoRepository::class, null, null),
            scope.get(RestaurantStore::class, null, null),
            scope.get(ClientStateStore::class, null, null),
            scope.get(CabinetStore::class, null, null))
      }
      22 -> run {
        val scope = p1 as Scope
        // Id 26 repeats this construction exactly, so both ids produce CabinetAuthStore objects
        // wired the same way.
        return CabinetAuthStore(scope.get(CabinetRepository::class, null, null),
            scope.get(PasswordAuthRepository::class, null, null))
      }
      23 -> run {
        return PlatformUtils()
      }
      24 -> run {
        val scope = p1 as Scope
        // Two repositories plus RestaurantStore and SharedPrefsRepository, resolved in constructor
        // parameter order.
        return ChangeMainContactStoreImpl(scope.get(VerifyMainContactRepository::class,
            null, null),
            scope.get(CabinetRepository::class, null, null),
            scope.get(RestaurantStore::class, null, null),
            scope.get(SharedPrefsRepository::class, null, null))
      }
      25 -> run {
        val scope = p1 as Scope
        // Id 28 repeats this construction, so either id yields a UserPointsStoreImpl built from
        // the same three lookups.
        return UserPointsStoreImpl(scope.get(RestaurantStore::class, null, null),
            scope.get(UserPointsRepository::class, null, null),
            scope.get(CabinetStore::class, null, null))
      }
      26 -> run {
        val scope = p1 as Scope
        // Identical to id 22.
        return CabinetAuthStore(scope.get(CabinetRepository::class, null, null),
            scope.get(PasswordAuthRepository::class, null, null))
      }
      27 -> run {
        val scope = p1 as Scope
        // The only branch that constructs RestaurantStoreImpl, from four restaurant repositories
        // and the restaurant-change event bus.
        return RestaurantStoreImpl(scope.get(RestaurantRepository::class, null, null),
            scope.get(DeliveryAndPayRepository::class, null, null),
            scope.get(PickupTerminalsRepository::class, null, null),
            scope.get(RestaurantSettingsRepository::class, null, null),
            scope.get(RestaurantChangeEventBus::class, null, null))
      }
      28 -> run {
        val scope = p1 as Scope
        // Identical to id 25.
        return UserPointsStoreImpl(scope.get(RestaurantStore::class, null, null),
            scope.get(UserPointsRepository::class, null, null),
            scope.get(CabinetStore::class, null, null))
      }
      else -> run {
        // Catches every id not listed above, including negatives: id 29 or -1 both land here and
        // build DeliveryAddressStoreImpl.
        val scope = p1 as Scope
        // Five lookups, among them OrderDestinationStore, which no other branch requests.
        return DeliveryAddressStoreImpl(scope.get(DeliveryAddressRepository::class,
            null, null),
            scope.get(ClientStateStore::class, null, null),
            scope.get(RestaurantStore::class, null, null),
            scope.get(CabinetStore::class, null, null),
            scope.get(OrderDestinationStore::class, null, null))
      }
    }
  }
}
