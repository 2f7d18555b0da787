package modules

import app.clientstate.data.ClientStateRepositoryImpl
import feature.clientstate.domain.repository.ClientStateRepository
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import org.koin.dsl.module

/** The session's client state, which the cart and the order screens share. */
val clientStateModule = module {
    // app.di4.KoinDefinitionFactory(25).
    factory<ClientStateRepository> { ClientStateRepositoryImpl(get()) }
    // app.di.factory.UserStoresModule: one store for the app.
    single<ClientStateStore> { ClientStateStoreImpl(get(), get()) }
}
