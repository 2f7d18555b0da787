package modules

import app.di4.KoinDefinitionFactory
import feature.clientstate.domain.repository.ClientStateRepository
import org.koin.dsl.module

/** The session's client state, which the cart and the order screens share. */
val clientStateModule = module {
    // app.di4.KoinDefinitionFactory(25).
    factory<ClientStateRepository> { KoinDefinitionFactory(25)(this, it) as ClientStateRepository }
}
