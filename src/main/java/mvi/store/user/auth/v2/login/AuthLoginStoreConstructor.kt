package mvi.store.user.auth.v2.login

import core.configuration.ApplicationApiConfiguration
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.user.auth.password.domain.repository.PasswordAuthRepository
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/** The AuthLoginStore that LambdaDispatcher(15) declares by this name: AuthLoginStoreImpl over the parts Koin hands it. */
internal fun AuthLoginStore(
    passwordAuthRepository: PasswordAuthRepository,
    cabinetStore: CabinetStore,
    configurationProvider: ConfigurationProvider,
    selectedRestaurantStore: RestaurantStore,
    configuration: ApplicationApiConfiguration,
): AuthLoginStore = AuthLoginStoreImpl(passwordAuthRepository, cabinetStore, configurationProvider, selectedRestaurantStore, configuration)
