package app.location

import app.di.KoinDefinitionDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/** The location part of the app's core modules (app.di3.ComponentList's slot 8): the user's location tracker, built by KoinDefinitionDispatcher(2). */
object LocationModule {
    @JvmField
    val module: Module = module {
        single { KoinDefinitionDispatcher(2)(this, it) as UserLocationTracker }
    }
}
