package app.productdetails4

import container.DiApplication
import org.koin.core.context.GlobalContext

/**
 * The started Koin, as Koin's GlobalContext holds it: MainApplication starts one under [lock].
 * Setting [koin] registers the container as Koin's global one, where KoinComponent.get() finds it;
 * null stops it. Reading it follows GlobalContext, so a stopKoin() elsewhere shows here too.
 */
object DiContext {
    @JvmField
    val lock = Any()

    var koin: DiApplication.Container?
        // GlobalContext keeps the last application after stopKoin(); only a started Koin counts.
        get() = GlobalContext.getOrNull()?.let { GlobalContext.getKoinApplicationOrNull() }?.let(DiApplication::Container)
        set(value) {
            if (value == null) GlobalContext.stopKoin() else GlobalContext.startKoin(value.application)
        }
}
