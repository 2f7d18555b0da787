package appgraph

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import extensions.componentScope
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import scopes.ComponentScope

/** A component's coroutine scope and the app's Koin, as the cash-change component reaches them. */
object AppGraph {
    /** A main-thread scope cancelled when [owner] is destroyed. */
    fun scopeOf(owner: LifecycleOwner): ComponentScope = Vd.d(owner.componentScope())

    /** The started Koin. */
    fun koin(): Koin = KoinPlatformTools.defaultContext().get()
}
