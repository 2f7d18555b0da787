package app.di3

import modules.AppModuleList
import org.koin.core.module.Module
import org.koin.dsl.module

/** The core definitions that the app's start (SwitchFunction(1)) loads: the app's modules (modules/AppModuleList). */
object CoreModule {
    @JvmField
    val module: Module = module { includes(AppModuleList.modules) }
}
