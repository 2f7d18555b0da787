/*
 * Registers a Koin module that builds one shared TwoPagesMenuStore, resolving its three
 * dependencies from the Koin container.
 */
package app.nomenclature.menu

import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuStore
import org.koin.core.module.Module
import org.koin.dsl.module

val module: Module = module {
    single {
        TwoPagesMenuStore(
            categoriesRepository = get(),
            getter = get(),
            addToCart = get(),
        )
    }
}
