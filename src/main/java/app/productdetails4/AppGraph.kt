package app.productdetails4

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import extensions.componentScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

/** Shared access for components: their coroutine scope and the app's Koin. */
object AppGraph {
    /** A main-thread scope cancelled when [owner] is destroyed. */
    fun componentScope(owner: LifecycleOwner): CoroutineScope = owner.componentScope()

    fun createScope(owner: LifecycleOwner): CoroutineScope = componentScope(owner)
    fun scope(owner: LifecycleOwner): CoroutineScope = componentScope(owner)
    fun coroutineScope(owner: LifecycleOwner): CoroutineScope = componentScope(owner)
    fun getCoroutineScope(owner: LifecycleOwner): CoroutineScope = componentScope(owner)
    fun scopeFor(owner: LifecycleOwner): CoroutineScope = componentScope(owner)
    fun appScope(owner: LifecycleOwner): CoroutineScope = componentScope(owner)
    fun createAppScope(owner: LifecycleOwner): CoroutineScope = componentScope(owner)

    /** A new lifecycle for a component to drive (Essenty's LifecycleRegistry), as the menu's items page hands out. */
    fun lifecycleRegistry(): com.arkivanov.essenty.lifecycle.LifecycleRegistry = com.arkivanov.essenty.lifecycle.LifecycleRegistry()

    /** The started Koin. */
    fun koin(): Koin = KoinPlatformTools.defaultContext().get()
    fun koinApp(): Koin = koin()

    inline fun <reified T : Any> get(): T = koin().get()

    /** The cart store, fetched from Koin on each get (the cart's rows). */
    fun cartStoreProvider(): java.util.function.Supplier<mvi.store.cart.CartStore> = java.util.function.Supplier { get() }
}
