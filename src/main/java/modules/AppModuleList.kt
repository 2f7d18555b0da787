package modules

import org.koin.core.module.Module

/**
 * The app's Koin modules that are in the build, in load order. The first commit's other modules
 * join here as they come into the build (see the README).
 */
object AppModuleList {
    val modules: List<Module> = listOf(
        app.dallemex.DalleMexModule.dalleMexModule,
        launchModule,
        clientStateModule,
        orderModule,
        authModule,
        cabinetModule,
        menuModule,
        contactsModule,
        socialnetworks.SocialNetworksModule.module,
        cartStoresModule,
    )
}
