package di.core6

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Slot 6 of the app's core modules (app.di3.ComponentList). The first commit names no definition
 * of it, so it declares none; the core definitions the program has sit in app.di3.CoreModule.
 */
object CoreModule6 {
    @JvmField
    val module: Module = module { }
}
