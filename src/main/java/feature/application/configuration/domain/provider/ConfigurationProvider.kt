package feature.application.configuration.domain.provider

import kotlinx.coroutines.flow.MutableStateFlow

interface ConfigurationProvider {
    /**
     * Star-projected, so value can be read as Any? but not assigned without a cast.
     */
    val config: MutableStateFlow<*>
}
