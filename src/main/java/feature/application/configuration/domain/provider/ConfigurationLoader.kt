package feature.application.configuration.domain.provider

import core.network.api.ApiService
import feature.application.configuration.domain.model.AppConfig
import model.Failure
import model.Result2
import model.Success
import network.model.AroraResponse

/**
 * The server's configuration, loaded at launch (the launch's Configurator, after the session) into
 * [provider]: the sections it names replace the defaults. As in the first commit's start-up loader
 * (app.startup.loadStartupData), a failed configuration fails the launch.
 */
class ConfigurationLoader(
    private val api: ApiService,
    private val provider: ConfigurationProvider,
) {
    suspend fun load(): Result2<Unit> =
        when (val response = api.get("api/json/configuration", AroraResponse.serializer(AppConfig.serializer()))) {
            is Failure -> response
            is Success -> when (val config = response.data.toResult()) {
                is Failure -> config
                is Success -> {
                    provider.config.value = config.data
                    Success(Unit)
                }
            }
        }
}
