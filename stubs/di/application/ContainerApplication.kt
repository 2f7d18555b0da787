// Stand-in names for Koin's application under the shrunk names of the other version's start (SwitchFunction kind 1):
// ContainerApplication is Koin's KoinApplication, its container the Koin it fills.
package di.application

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger
import org.koin.core.module.Module

typealias ContainerApplication = KoinApplication

/** The application's Koin: its logger, its module loading and its registry of definitions. */
class Container(private val koin: Koin) {
    var logger: Logger
        get() = koin.logger
        set(value) = koin.setupLogger(value)

    val registry = Registry()

    fun loadModules(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) =
        koin.loadModules(modules, allowOverride, createEagerInstances)

    /** [definitions]: every definition loaded, by its key. */
    inner class Registry {
        val definitions get() = koin.instanceRegistry.instances
    }
}

val KoinApplication.container: Container get() = Container(koin)

/** Whether the application's modules may override definitions (KoinApplication.allowOverride(Boolean) sets it; Koin keeps it private). */
val KoinApplication.allowOverride: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride").apply { isAccessible = true }.getBoolean(this)
