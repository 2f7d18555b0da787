package modules

import org.koin.core.module.Module

/** The app's Koin modules in the build, in load order. */
object AppModuleList {
    val modules: List<Module> = listOf(
        app.di6.ApplicationModule.apiConfigurationModule,
        launchModule,
        contactsModule,
    )
}
