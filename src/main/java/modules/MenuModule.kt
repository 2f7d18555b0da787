package modules

import app.cart2.ModuleLambda
import app.di.KoinDefinitionDispatcher
import app.di.factory.DependencyFactory
import feature.restaurant.restaurantstocks.data.RestaurantStocksRepositoryImpl
import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
import app.feature.FeatureService
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import core.hapticFeedback.HapticFeedback
import feature.application.analytics.domain.repository.AnalyticsRepository
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.restaurant.discountaggregator.data.DiscountAggregatorRepositoryImpl
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import feature.nomenclature.search.data.SearchRepositoryImpl
import feature.nomenclature.search.domain.repository.SearchRepository
import org.koin.dsl.module

/**
 * What the menu and its product screens resolve whose first-commit modules are not in the build yet;
 * each definition builds what the first commit's definition class (named above it) builds.
 */
val menuModule = module {
    // app.di.KoinDefinitionDispatcher(6).
    factory<CategoriesRepository> { KoinDefinitionDispatcher(6)(this, it) as CategoriesRepository }
    // app.di.factory.DependencyFactory(19).
    factory<CategoryItemsRepository> { DependencyFactory(19)(this, it) as CategoryItemsRepository }
    // app.cart2.ModuleLambda(2): the page menu's store, one for the app.
    single<SinglePageMenuStore> { ModuleLambda(2)(this, it) as SinglePageMenuStore }
    // app.di.factory.ServicesStoresModule: the menu's search, a store for each search screen; its
    // repository searches the menu's groups.
    factory<SearchRepository> { SearchRepositoryImpl(get(), get()) }
    // app.cart2.ModuleLambda(1): the server side of the analytics (AnalyticsRouter).
    factory<AnalyticsRepository> { ModuleLambda(1)(this, it) as AnalyticsRepository }
    // app.cart2.ModuleLambda(20).
    single<HapticFeedback> { ModuleLambda(20)(this, it) as HapticFeedback }
    single { FeatureService(get()) }
    // L9.FavoritesModule's repository: app.di.factory.DependencyFactory(26).
    factory<FavoritesRepository> { DependencyFactory(26)(this, it) as FavoritesRepository }
    // The stocks' repository (api/json/action); app.di.factory.ServicesStoresModule: one stocks store.
    factory<RestaurantStocksRepository> { RestaurantStocksRepositoryImpl(get()) }
    // app.di.factory.DependencyFactory(17): the discount aggregator's store; its repository loads the
    // time-limited discounts (ajax/discounttimeinfov2).
    factory<DiscountAggregatorRepository> { DiscountAggregatorRepositoryImpl(get()) }
    // The category items page's no-internet route (CategoryMenuComponent), one for the app.
    single { app.base.ErrorRouteFactory() }
}
