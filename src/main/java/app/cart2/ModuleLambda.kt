/*
 * Acts as one of many two-argument functions, chosen by the integer kind fixed at construction.
 * Most kinds are dependency factories: they take a Koin Scope and ParametersHolder, resolve their
 * dependencies with scope.get, and return a new repository, store, component or holder. Other
 * kinds are fold steps over a CoroutineContext, reducers that apply an event's transform to a
 * state and return a new state, or equality checks. Callers must pair each kind with arguments of
 * the types its branch casts to, or the cast throws ClassCastException.
 */
package app.cart2

import Lb.DeliveryAddressRepositoryImpl
import analytics.ApiAnalyticsRepository
import android.content.Context
import api.ApiRepository
import apianalytics.ApiAnalyticsRepositoryHolder
import app.cash.sqldelight.db.SqlDriver
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
import childlist.ChildrenHolder
import childlist.EventHolder
import childlist.StateHolder
import com.arkivanov.decompose.ComponentContext
import core.configuration.ApplicationApiConfiguration
import core.database.AppDatabase
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import core.hapticFeedback.HapticFeedback
import core.logger.api.AroraLogger
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import database.AppDatabaseImpl
import discounts.DiscountTimeInfoRepository
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStoreImpl as PageMenuStoreFactory
import mvi.store.nomenclature.menu.MenuStoreImpl as TwoPagesMenuStoreFactory
import feature.user.device.domain.repository.UserDeviceRepository
import haptic.HapticFeedbackDelegate
import haptic.VibratorHapticFeedback
import app.holder.TypedHolder
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import menufetch.MenuFetchRepository
import mvi.utils.platform.PlatformStore
import app.navigation.lifecycle.ChildCreated
import network.NetworkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remote.RemoteRepository
import app.restaurant.data.RestaurantRepositoryImpl
import scoped.RestaurantScopedRepository
import service.ServiceRepository
import app.session.sync.EffectObserverJob
import session.SessionHolder
import app.session.sync.SessionRefreshJob
import singlechild.ChildCreatedHolder
import singlechild.ProvidedState
import singlechild.ProvidedStateEvent
import threadcontext.ThreadContextState
import kotlin.coroutines.CoroutineContext

/**
 * Any kind not matched by 0 to 28, negatives included, runs the final else branch.
 */
public class ModuleLambda(public val kind: Int) : Function2<Any?, Any?, Any?> {
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        // Only p2 is used here; p1 is never read or cast, so it may be anything, including null.
        val componentContext: ComponentContext = p2 as ComponentContext
        return GiftMultipleComponent2(componentContext)
      }

      1 -> {
        val scope: Scope = p1 as Scope
        // The parameters are cast but never read in this or any other factory branch; the cast
        // still runs, so p2 must be a ParametersHolder.
        val parameters: ParametersHolder = p2 as ParametersHolder
        // Passing null qualifier and null parameters resolves the default, unqualified definition
        // of the type; the call fails if the scope has none registered.
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return ApiAnalyticsRepository(apiService)
      }

      2 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val categoryItemsRepository: CategoryItemsRepository = scope.get(CategoryItemsRepository::class, null, null)
        val categoriesRepository: CategoriesRepository = scope.get(CategoriesRepository::class, null, null)
        val eventBus: RestaurantChangeEventBus = scope.get(RestaurantChangeEventBus::class, null, null)
        // The argument order differs from kind 7: here the category-items repository comes first,
        // then categories, then the event bus.
        return PageMenuStoreFactory(categoryItemsRepository, categoriesRepository, eventBus)
      }

      3 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val configuration: ApplicationApiConfiguration = scope.get(ApplicationApiConfiguration::class, null, null)
        val sharedPrefsRepository: SharedPrefsRepository = scope.get(SharedPrefsRepository::class, null, null)
        return RestaurantRepositoryImpl(configuration, apiService, sharedPrefsRepository)
      }

      4 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return DeliveryAddressRepositoryImpl(database)
      }

      5 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return DiscountTimeInfoRepository(apiService)
      }

      // Both sides are cast to nullable lists, so two nulls compare equal, while a non-null
      // non-list argument throws; list equality is element by element, so listOf(1, 2) equals
      // listOf(1, 2) even when they are different instances.
      6 -> return (p1 as List<*>?) == (p2 as List<*>?)

      7 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val categoryItemsRepository: CategoryItemsRepository = scope.get(CategoryItemsRepository::class, null, null)
        val categoriesRepository: CategoriesRepository = scope.get(CategoriesRepository::class, null, null)
        // Unlike kind 2, categories come first here and no event bus is passed.
        return TwoPagesMenuStoreFactory(categoriesRepository, categoryItemsRepository)
      }

      8 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return RemoteRepository(apiService)
      }

      9 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val platformStore: PlatformStore = scope.get(PlatformStore::class, null, null)
        val eventBus: RestaurantChangeEventBus = scope.get(RestaurantChangeEventBus::class, null, null)
        val deviceManager: DeviceManager = scope.get(DeviceManager::class, null, null)
        val userDeviceRepository: UserDeviceRepository = scope.get(UserDeviceRepository::class, null, null)
        val logger: AroraLogger = scope.get(AroraLogger::class, null, null)
        // Every field is assigned before the two jobs are launched, so the jobs start with a fully
        // populated holder.
        return SessionHolder().apply {
              this.platformStore = platformStore
              this.restaurantChangeEventBus = eventBus
              this.deviceManager = deviceManager
              this.userDeviceRepository = userDeviceRepository
              this.logger = logger
              // Each SessionHolder created here gets its own scope on Dispatchers.Default, which
              // it keeps as lifecycleScope.
              val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
              this.lifecycleScope = coroutineScope
              // With default arguments the flow has no replay, so a subscriber that collects late
              // does not receive values emitted before it started.
              this.effects = MutableSharedFlow()
              // launch returns at once, and the two jobs then run concurrently on the default
              // dispatcher with no ordering between them.
              coroutineScope.launch { SessionRefreshJob(this@apply).run() }
              coroutineScope.launch { EffectObserverJob(this@apply).run() }
            }
      }

      10 -> {
        val found: Boolean = p1 as Boolean
        val element: CoroutineContext.Element = p2 as CoroutineContext.Element
        // Fold step that detects any copyable element: once found is true it stays true. Folding
        // false over a non-copyable A and then a copyable B yields false, then true.
        return found || element is CopyableThreadContextElement<*>
      }

      11 -> {
        // Fold step that rebuilds a context one element at a time, starting from the accumulator
        // in p1.
        val context: CoroutineContext = p1 as CoroutineContext
        val element: CoroutineContext.Element = p2 as CoroutineContext.Element
        // Copyable elements are copied for the child context, others are added as they are.
        return if (element is CopyableThreadContextElement<*>) {
             context.plus(element.copyForChild())
            } else {
             context.plus(element)
            }
      }

      12 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        val repositoryHolder: ApiAnalyticsRepositoryHolder = ApiAnalyticsRepositoryHolder(apiService)
        val eventBus: RestaurantChangeEventBus = scope.get(RestaurantChangeEventBus::class, null, null)
        return RestaurantScopedRepository(repositoryHolder, eventBus)
      }

      13 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return MenuFetchRepository(apiService)
      }

      14 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return TypedHolder(apiService)
      }

      15 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return NetworkRepository(apiService)
      }

      // Uses p1's equals, so null equals only null, and a null p1 against a non-null p2 gives
      // false without throwing.
      16 -> return (p1 == p2)

      17 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return ApiRepository(apiService)
      }

      18 -> {
        val count: Int = p1 as Int
        val element: CoroutineContext.Element = p2 as CoroutineContext.Element
        // The element is cast but ignored, so folding 0 over a context of three elements gives 3.
        return count + 1
      }

      19 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val driver: SqlDriver = scope.get(SqlDriver::class, null, null)
        return AppDatabaseImpl(driver)
      }

      20 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val context: Context = scope.get(Context::class, null, null)
        return VibratorHapticFeedback(context)
      }

      21 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val hapticFeedback: HapticFeedback = scope.get(HapticFeedback::class, null, null)
        return HapticFeedbackDelegate(hapticFeedback)
      }

      22 -> {
        val state: ProvidedState<Any?> = p1 as ProvidedState<Any?>
        val event: ProvidedStateEvent = p2 as ProvidedStateEvent
        // The input state is left untouched; the transform's result is wrapped in a new
        // ProvidedState.
        val value: Any? = event.transform.invoke(state.value)
        return ProvidedState(value)
      }

      23 -> {
        val state: ProvidedState<Any?> = p1 as ProvidedState<Any?>
        val children: List<Any?> = p2 as List<Any?>
        // An empty list, or a first item that is not a ChildCreated, gives a holder with null.
        return ChildCreatedHolder(children.firstOrNull() as? ChildCreated<*>)
      }

      24 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        val apiService: ApiService = scope.get(ApiService::class, null, null)
        return ServiceRepository(apiService)
      }

      25 -> {
        val result: Any? = p1
        val element: CoroutineContext.Element = p2 as CoroutineContext.Element
        // A count of zero yields the element itself, otherwise the count grows by one.
        return if (element is ThreadContextElement<*>) (result as? Int ?: 1).let { if (it == 0) element else it + 1 } else result
      }

      26 -> {
        val found: ThreadContextElement<*>? = p1 as ThreadContextElement<*>?
        val element: CoroutineContext.Element = p2 as CoroutineContext.Element
        // The first thread-context element found is kept and later ones are ignored; if there are
        // none the result stays null.
        return found ?: if (element is ThreadContextElement<*>) element else null
      }

      27 -> {
        val state: ThreadContextState = p1 as ThreadContextState
        val element: CoroutineContext.Element = p2 as CoroutineContext.Element
        // Updates the thread context and records the previous state together with its element.
        if (element is ThreadContextElement<*>) {
             val threadElement: ThreadContextElement<Any?> = element as ThreadContextElement<Any?>
             // Precondition: values and elements must have room for every thread-context element
             // in the context, or the indexed writes throw. Plain elements leave the state
             // unchanged.
             val oldState: Any? = threadElement.updateThreadContext(state.context)
             val index = state.index
             // values and elements share one index, so position i holds the i-th element together
             // with the state it replaced. After two thread elements, index is 2.
             state.values[index] = oldState
             state.index = index + 1
             state.elements[index] = threadElement
        }
        return state
      }

      28 -> {
        val state: StateHolder<Any?> = p1 as StateHolder<Any?>
        val event: EventHolder<List<Any?>> = p2 as EventHolder<List<Any?>>
        // Like kind 22, this builds a new StateHolder from the transformed list and never mutates
        // the old one.
        val items: List<Any?> = event.transform.invoke(state.items)
        return StateHolder<Any?>(items)
      }

      else -> {
        val state: StateHolder<Any?> = p1 as StateHolder<Any?>
        val children: List<Any?> = p2 as List<Any?>
        // first() throws NoSuchElementException on an empty list, and the cast throws if the first
        // child is not a ChildCreated.
        val active: ChildCreated<*> = children.first() as ChildCreated<*>
        // For [a, b, c], active is a and rest is [b, c]; a single-item list gives an empty rest.
        val rest: List<Any?> = children.drop(1)
        return ChildrenHolder<Any?>(active, rest)
      }
    }
  }
}
