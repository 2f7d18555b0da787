package modules

import app.captcha.LambdaDispatcher
import app.cart2.ModuleLambda
import app.di.KoinDefinitionDispatcher
import app.di4.KoinDefinitionFactory
import app.localization.ErrorScreenStrings
import app.restaurant.data.PickupTerminalsRepositoryImpl
import core.configuration.AppConfiguration
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import core.linkOpener.LinkOpener
import feature.application.localization.api.LocalizationProvider
import feature.application.localization.internal.LocalizationRepository
import feature.restaurant.domain.repository.RestaurantRepository
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import org.koin.dsl.module

/**
 * What the launch flow resolves whose first-commit modules are not in the build yet. Each
 * definition builds what the first commit's definition class (named above it) builds.
 */
val launchModule = module {
    // app.di4.KoinDefinitionFactory, its default branch.
    single { AppConfiguration() }
    // app.captcha.LambdaDispatcher(10): one client holder for every service.
    LambdaDispatcher(10)(this)
    // app.captcha.LambdaDispatcher(15): the app's stores.
    LambdaDispatcher(15)(this)
    single { DeviceManager(get()) }
    // app.cart2.ModuleLambda(3).
    factory<RestaurantRepository> { ModuleLambda(3)(this, it) as RestaurantRepository }
    single { RestaurantChangeEventBus() }
    single<PickupTerminalsRepository> { PickupTerminalsRepositoryImpl(get()) }
    single { RestaurantSettingsRepository() }
    // app.di4.KoinDefinitionFactory(18) and (19).
    single<LocalizationRepository> { KoinDefinitionFactory(18)(this, it) as LocalizationRepository }
    single<LocalizationProvider> { KoinDefinitionFactory(19)(this, it) as LocalizationProvider }
    // The launch error screen's texts (DefaultLaunchComponent: LaunchErrorModel(get())).
    factory<ErrorScreenStrings> { get<LocalizationProvider>().strings.errorScreen }
    // app.di.AppModule: KoinDefinitionDispatcher(0).
    factory<LinkOpener> { KoinDefinitionDispatcher(0)(this, it) as LinkOpener }
}
