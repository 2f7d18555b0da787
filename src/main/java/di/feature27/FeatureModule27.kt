package di.feature27

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Entry 27 of the app's feature modules (app.di3.ModuleList). The first commit names no definition
 * of it, so it declares none; the feature definitions the program has sit in app.di3.CoreModule.
 */
object FeatureModule27 {
    @JvmField
    val module: Module = module { }
}
