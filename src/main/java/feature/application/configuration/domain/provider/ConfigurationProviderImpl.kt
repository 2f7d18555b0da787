package feature.application.configuration.domain.provider

import feature.application.configuration.domain.model.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the app's configuration, the defaults until something sets another. */
class ConfigurationProviderImpl : ConfigurationProvider {
    override val config = MutableStateFlow(AppConfig())
}
