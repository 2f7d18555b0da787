package definitions

import app.logging.ApiLogger
import core.logger.api.AroraLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions selected by [kind]; kind 5 (logging.di.LoggerModule's, the one the code declares)
 * builds the app's logger, ApiLogger over the API service.
 */
class DefinitionLambdas(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AroraLogger = ApiLogger(scope.get())
}
