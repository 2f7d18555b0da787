package modules

import analytics.ApiAnalyticsRepository
import app.coroutines.CategoriesRepositoryImpl
import app.favorites.FavoritesRepositoryImpl
import feature.restaurant.restaurantstocks.data.RestaurantStocksRepositoryImpl
import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
import mvi.store.restaurant.stocks.RestaurantStocksStore
import mvi.store.restaurant.stocks.StocksStore
import app.feature.FeatureService
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import mvi.store.user.favorites.FavoritesStore
import mvi.store.user.favorites.FavoritesStoreImpl
import core.hapticFeedback.HapticFeedback
import feature.application.analytics.domain.repository.AnalyticsRepository
import haptic.VibratorHapticFeedback
import app.menu.data.CategoryItemsRepositoryImpl
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStoreImpl
import mvi.store.nomenclature.productDetails.ProductDetailsStore
import mvi.store.nomenclature.productDetails.ProductDetailsStoreImpl
import feature.restaurant.discountaggregator.data.DiscountAggregatorRepositoryImpl
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStore
import mvi.store.restaurant.discountAggregator.DiscountAggregatorStoreImpl
import mvi.store.nomenclature.menu.MenuStore
import mvi.store.nomenclature.menu.MenuStoreImpl
import feature.nomenclature.search.data.SearchRepositoryImpl
import feature.nomenclature.search.domain.repository.SearchRepository
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.search.SearchStore
import feature.nomenclature.search.store.search.SearchStoreImpl
import org.koin.dsl.module

/**
 * What the menu and its product screens resolve whose first-commit modules are not in the build yet;
 * each definition builds what the first commit's definition class (named above it) builds.
 */
val menuModule = module {
    // app.di.KoinDefinitionDispatcher(6).
    factory<CategoriesRepository> { CategoriesRepositoryImpl(get()) }
    // app.di.factory.DependencyFactory(19).
    factory<CategoryItemsRepository> { CategoryItemsRepositoryImpl(get()) }
    // app.cart2.ModuleLambda(2): the page menu's store, one for the app.
    single<SinglePageMenuStore> { SinglePageMenuStoreImpl(get(), get(), get()) }
    // app.di.factory.StoreFactory: the two-page menu's store, one for the app.
    single<MenuStore> { MenuStoreImpl(get(), get()) }
    // app.di.factory.ServicesStoresModule: the menu's search, a store for each search screen; its
    // repository searches the menu's groups.
    factory<SearchRepository> { SearchRepositoryImpl(get(), get()) }
    factory<SearchStore> { SearchStoreImpl(get()) }
    // app.captcha.LambdaDispatcher(15): factoryOf; the search filters' restaurants.
    factory { AvailableFiltersStore(get()) }
    // app.cart2.ModuleLambda(1): the server side of the analytics (AnalyticsRouter).
    factory<AnalyticsRepository> { ApiAnalyticsRepository(get()) }
    single<HapticFeedback> { VibratorHapticFeedback(get()) }
    single { FeatureService(get()) }
    // L9.FavoritesModule's repository; app.di.factory.UserStoresModule: one favorites store for the app.
    factory<FavoritesRepository> { FavoritesRepositoryImpl(get()) }
    single<FavoritesStore> { FavoritesStoreImpl(get(), get()) }
    // The stocks' repository (api/json/action); app.di.factory.ServicesStoresModule: one stocks store.
    factory<RestaurantStocksRepository> { RestaurantStocksRepositoryImpl(get()) }
    single<StocksStore> { RestaurantStocksStore(get(), get()) }
    // The product screens' store, one a screen (its repository, ModuleAppHolder, is the cart's module's).
    factory<ProductDetailsStore> { ProductDetailsStoreImpl(get(), get()) }
    // app.di.factory.DependencyFactory(17): the discount aggregator's store; its repository loads the
    // time-limited discounts (ajax/discounttimeinfov2).
    factory<DiscountAggregatorRepository> { DiscountAggregatorRepositoryImpl(get()) }
    single<DiscountAggregatorStore> { DiscountAggregatorStoreImpl(get(), get(), get()) }
    // The category items page's no-internet route (CategoryMenuComponent), one for the app.
    single { app.base.ErrorRouteFactory() }
}
