package extensions

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope as lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.KSerializer
import com.arkivanov.decompose.router.slot.childSlot as decomposeChildSlot

/** A scope on the main thread that is cancelled when the component is destroyed. */
fun LifecycleOwner.componentScope(): CoroutineScope = lifecycleScope(Dispatchers.Main.immediate)

/** Same as [componentScope]. */
fun LifecycleOwner.coroutineScope(): CoroutineScope = componentScope()

/**
 * A child slot driven by [source]. Without a [serializer] the slot's configuration is not saved,
 * so a recreated component starts with the slot closed.
 */
fun <C : Any, T : Any> ComponentContext.createChildSlot(
    source: SlotNavigation<C>,
    serializer: KSerializer<C>? = null,
    key: String = "DefaultChildSlot",
    handleBackButton: Boolean = false,
    childFactory: (configuration: C, componentContext: ComponentContext) -> T,
): Value<ChildSlot<C, T>> = decomposeChildSlot(
    source = source,
    serializer = serializer,
    key = key,
    handleBackButton = handleBackButton,
    childFactory = childFactory,
)

/** Same as [createChildSlot]. */
fun <C : Any, T : Any> ComponentContext.childSlot(
    source: SlotNavigation<C>,
    serializer: KSerializer<C>? = null,
    key: String = "DefaultChildSlot",
    handleBackButton: Boolean = false,
    childFactory: (configuration: C, componentContext: ComponentContext) -> T,
): Value<ChildSlot<C, T>> = createChildSlot(source, serializer, key, handleBackButton, childFactory)
