package modules

import app.di.AppContextHolder
import app.localization.ErrorScreenStrings
import app.localization4.DefaultLocalizationRepository
import app.localization4.LocalizationCoordinator
import app.restaurant.data.PickupTerminalsRepositoryImpl
import app.restaurant.data.RestaurantRepositoryImpl
import app.session.sync.SessionConfigurator
import core.configuration.AppConfiguration
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import core.linkOpener.LinkOpener
import core.network.api.ApiService
import feature.application.localization.api.LocalizationProvider
import feature.application.localization.internal.LocalizationRepository
import feature.restaurant.domain.repository.RestaurantRepository
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStoreImpl
import mvi.utils.Configurator
import network.HttpClientHolder
import network.NetworkApiService
import org.koin.dsl.module

/**
 * What the launch flow resolves whose first-commit modules are not in the build yet. Each
 * definition builds what the first commit's definition class (named above it) builds.
 */
val launchModule = module {
    // app.di4.KoinDefinitionFactory, its default branch.
    single { AppConfiguration() }
    // app.captcha.LambdaDispatcher(10): one client holder for every service.
    single { HttpClientHolder() }
    // app.di.KoinDefinitionDispatcher(11).
    factory<ApiService> { NetworkApiService(get(), get(), get()) }
    single { DeviceManager(get()) }
    // app.di.KoinDefinitionDispatcher(15).
    factory<Configurator> { SessionConfigurator(get(), get()) }
    // app.cart2.ModuleLambda(3).
    factory<RestaurantRepository> { RestaurantRepositoryImpl(get(), get(), get()) }
    single { RestaurantChangeEventBus() }
    single<PickupTerminalsRepository> { PickupTerminalsRepositoryImpl(get()) }
    single { RestaurantSettingsRepository() }
    // app.di.KoinDefinitionDispatcher(27); one store for the app (LambdaDispatcher(15): singleOf).
    single<RestaurantStore> { RestaurantStoreImpl(get(), get(), get(), get(), get()) }
    // app.di4.KoinDefinitionFactory(18) and (19).
    single<LocalizationRepository> { DefaultLocalizationRepository(get()) }
    single<LocalizationProvider> { LocalizationCoordinator(get(), get()) }
    // The launch error screen's texts (DefaultLaunchComponent: LaunchErrorModel(get())).
    factory<ErrorScreenStrings> { get<LocalizationProvider>().strings.errorScreen }
    // app.di.AppModule: KoinDefinitionDispatcher(0).
    factory<LinkOpener> { AppContextHolder(get()) }
}
