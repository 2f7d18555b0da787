package di.feature31

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Entry 31 of the app's feature modules (app.di3.ModuleList). The first commit names no definition
 * of it, so it declares none; the feature definitions the program has sit in app.di3.CoreModule.
 */
object FeatureModule31 {
    @JvmField
    val module: Module = module { }
}
