/*
 * Builds loggerModule with one singleton AroraLogger definition, whose instance comes from
 * DefinitionLambdas(5).
 */
package logging.di

import core.logger.api.AroraLogger
import definitions.DefinitionLambdas

object LoggerModule {
    @JvmField
    val loggerModule: ng.a_2 = ng.a_2(false).also { module ->
        // Singleton definition of AroraLogger in the root scope
        val definition = jg.a_2(qg.a_2.c, AroraLogger::class, null, DefinitionLambdas(5), jg.b_2.Singleton)
        val factory = d1.c.u(definition, module)
        // The factory is registered through module.b only when module.a is true.
        if (module.a) {
            module.b(factory)
        }
    }
}
