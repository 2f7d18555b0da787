package container

import org.koin.core.KoinApplication

/**
 * The app's KoinApplication: Koin's own [application], whose container MainApplication registers
 * as the started one ([koin]) before the declaration fills it.
 */
class DiApplication {
    val application: KoinApplication = KoinApplication.init()

    val koin = Container(application)

    /** The container of a KoinApplication; [initialize] creates its eager (createdAtStart) singles. */
    class Container(val application: KoinApplication) {
        fun initialize() = application.createEagerInstances()
    }
}
