package mvi.store.user.auth.v2.common

import core.configuration.ApplicationApiConfiguration
import core.linkOpener.LinkOpener
import core.sharedprefs.SharedPrefsRepository
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import login.LoginPresenterImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The AuthStore that LambdaDispatcher(15) declares by this name: LoginPresenterImpl over the parts Koin hands it. */
fun AuthStore(
    passwordAuthRepository: PasswordAuthRepository,
    cabinetStore: CabinetStore,
    configurationProvider: ConfigurationProvider,
    restaurantStore: RestaurantStore,
    configuration: ApplicationApiConfiguration,
    linkOpener: LinkOpener,
    sharedPrefs: SharedPrefsRepository,
): AuthStore = LoginPresenterImpl(passwordAuthRepository, cabinetStore, configurationProvider, restaurantStore, configuration, linkOpener, sharedPrefs)
