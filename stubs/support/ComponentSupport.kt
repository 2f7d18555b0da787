// Stand-in for Decompose's and Essenty's members under the readable name the referral components
// use (support.ComponentSupport): scopedHost is childSlot in its $default form, createScope the
// lifecycle's coroutine scope; each hands on to the library.
package support

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope

object ComponentSupport {
    /**
     * childSlot(source, serializer, handleBackButton, childFactory) with its defaults mask (bit 3
     * key, bit 4 handleBackButton); the initial configuration is none.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scopedHost(
        context: ComponentContext,
        source: NavigationSource<*>,
        serializer: kotlinx.serialization.KSerializer<Any>?,
        handleBackButton: Boolean,
        childFactory: Function2<*, *, *>,
        mask: Int = 0,
    ): Value<ChildSlot<Any, Any>> =
        context.childSlot(
            source = source as NavigationSource<SlotNavigation.Event<Any>>,
            serializer = serializer,
            handleBackButton = mask and 16 == 0 && handleBackButton,
            childFactory = childFactory as (Any, ComponentContext) -> Any,
        )

    @JvmStatic
    fun createScope(owner: LifecycleOwner): CoroutineScope = owner.coroutineScope()
}
