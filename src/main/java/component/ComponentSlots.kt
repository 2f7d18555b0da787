package component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import extensions.createChildSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import extensions.componentScope as lifecycleScope

/** A scope of this component that ends with it. */
fun ComponentContext.componentScope(): CoroutineScope = lifecycleScope()

/** A child slot driven by [source], its children made by [factory] (configuration, context). */
fun <C : Any> ComponentContext.childSlotOf(
    source: SlotNavigation<C>,
    serializer: KSerializer<C>?,
    handleBackButton: Boolean,
    factory: (Any?, Any?) -> Any?,
): Value<ChildSlot<C, Any>> = createChildSlot(source, serializer, handleBackButton = handleBackButton) { config, context -> factory(config, context)!! }
