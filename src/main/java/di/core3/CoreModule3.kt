package di.core3

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Slot 3 of the app's core modules (app.di3.ComponentList). The first commit names no definition
 * of it, so it declares none; the core definitions the program has sit in app.di3.CoreModule.
 */
object CoreModule3 {
    @JvmField
    val module: Module = module { }
}
