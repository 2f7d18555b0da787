package mvi.utils

import app.session.sync.SessionConfigurator
import core.configuration.ApplicationApiConfiguration
import core.session.domain.repository.SessionRepository

/** The Configurator that LambdaDispatcher(15) declares by this name: SessionConfigurator over the parts Koin hands it. */
fun Configurator(
    apiConfiguration: ApplicationApiConfiguration,
    sessionRepository: SessionRepository,
): Configurator = SessionConfigurator(apiConfiguration, sessionRepository)
