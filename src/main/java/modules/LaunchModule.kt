package modules

import app.di.AppContextHolder
import core.linkOpener.LinkOpener
import org.koin.dsl.module

/**
 * Definitions the launch flow needs whose first-commit modules are not in the build yet (their
 * definitions are written as those modules' definition classes build them).
 */
val launchModule = module {
    // app.di.AppModule: KoinDefinitionDispatcher(0).
    factory<LinkOpener> { AppContextHolder(get()) }
}
