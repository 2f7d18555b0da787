/*
 * Koin module registering one shared ApplicationApiConfiguration, created on first request and
 * reused afterwards.
 */
package app.di6

import core.configuration.ApplicationApiConfiguration
import org.koin.core.module.Module
import org.koin.dsl.module

public object ApplicationModule {

    @JvmField
    public val apiConfigurationModule: Module = module {
        single<ApplicationApiConfiguration> { ApplicationApiConfiguration() }
    }
}
