package feature.application.configuration.domain.provider

import feature.application.configuration.domain.model.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow

interface ConfigurationProvider {
    /**
     * The app's configuration, read by section (settings, data, ...).
     */
    val config: MutableStateFlow<AppConfig>
}
