package app.graph

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin

/** Components' shared access under the name some of them import: their scope and the app's Koin. */
object AppGraph {
    fun scopeFor(owner: LifecycleOwner): CoroutineScope = app.productdetails4.AppGraph.componentScope(owner)

    fun get(): Koin = app.productdetails4.AppGraph.koin()

    fun koin(): Koin = app.productdetails4.AppGraph.koin()

    /** [scopeFor] and [koin] under the names the quarters product calls. */
    fun createScope(owner: LifecycleOwner): CoroutineScope = scopeFor(owner)

    fun koinApp(): Koin = koin()
}
