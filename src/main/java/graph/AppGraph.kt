package graph

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import extensions.componentScope
import extensions.createChildSlot
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The components' shared helpers under the name some of them import. */
object AppGraph {
    /** A child slot of [owner] driven by [source], its children made by [factory] (configuration, context). */
    fun <C : Any> childSlot(
        owner: ComponentContext,
        source: SlotNavigation<C>,
        key: String,
        handleBackButton: Boolean,
        factory: (Any?, Any?) -> Any?,
    ): Value<ChildSlot<C, Any>> = owner.createChildSlot(source, null, key, handleBackButton) { config, context -> factory(config, context)!! }

    /** The Koin the app started. */
    fun current(): Koin = GlobalContext.get()

    /** A scope of [owner] that ends with it. */
    fun coroutineScope(owner: LifecycleOwner): CoroutineScope = owner.componentScope()
}
