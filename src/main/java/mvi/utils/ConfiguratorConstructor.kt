package mvi.utils

import app.session.sync.SessionConfigurator
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import core.session.domain.repository.SessionRepository
import feature.application.configuration.domain.provider.ConfigurationLoader
import feature.application.configuration.domain.provider.ConfigurationProvider
import model.Success

/**
 * The Configurator that LambdaDispatcher(15) declares by this name: SessionConfigurator over the
 * parts Koin hands it, then, once the session is there, the server's configuration
 * (ConfigurationLoader); the first failure is the launch's.
 */
fun Configurator(
    apiConfiguration: ApplicationApiConfiguration,
    sessionRepository: SessionRepository,
    api: ApiService,
    configurationProvider: ConfigurationProvider,
): Configurator {
    val session = SessionConfigurator(apiConfiguration, sessionRepository)
    val configuration = ConfigurationLoader(api, configurationProvider)
    return object : Configurator {
        override suspend fun configure() = when (val result = session.configure()) {
            is Success -> configuration.load()
            else -> result
        }
    }
}
