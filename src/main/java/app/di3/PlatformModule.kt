package app.di3

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The platform's definitions that the app's start (SwitchFunction(1)) loads. The Android context is
 * declared by the start itself and the platform's services sit in CoreModule's modules, so it
 * declares nothing of its own.
 */
object PlatformModule {
    @JvmField
    val module: Module = module { }
}
