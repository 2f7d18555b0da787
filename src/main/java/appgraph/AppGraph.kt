package appgraph

import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.value.Value
import extensions.componentScope
import extensions.createChildSlot
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools
import scopes.ComponentScope

/** A component's coroutine scope and the app's Koin, as the cash-change component reaches them. */
object AppGraph {
    /** A main-thread scope cancelled when [owner] is destroyed. */
    fun scopeOf(owner: LifecycleOwner): ComponentScope = Vd.d(owner.componentScope())

    /** A main-thread scope of [owner] that ends with it. */
    fun createScope(owner: LifecycleOwner): CoroutineScope = owner.componentScope()

    /** A child slot of [componentContext] driven by [actionQueue], its children made by [factory] (configuration, context). */
    fun <C : Any> createStateHolder(
        componentContext: ComponentContext,
        actionQueue: SlotNavigation<C>,
        initialConfiguration: C?,
        handleBackButton: Boolean,
        factory: (Any?, Any?) -> Any?,
    ): Value<ChildSlot<C, Any>> = componentContext.createChildSlot(
        actionQueue, null, "DefaultChildSlot", handleBackButton,
    ) { config, context -> factory(config, context)!! }.also { initialConfiguration?.let { actionQueue.activate(it) } }

    /** The started Koin's registries, as the components look their scopes up. */
    fun registry(): Registry = Registry(koin())

    /** [scopeHolder]: the Koin's scope registry. */
    class Registry(koin: Koin) {
        val scopeHolder = koin.scopeRegistry
    }

    /** The started Koin. */
    fun koin(): Koin = KoinPlatformTools.defaultContext().get()
}
