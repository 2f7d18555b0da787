// Stand-in for a class the shrinker merged (shrunk name Y6.a_2), each member forwarding to its served
// library: K kotlinx-datetime's Instant.toLocalDateTime (as be.LocalDateTime), f Compose's
// TextRange(start, end) packed in a long, k Decompose's childSlot, m Essenty's
// LifecycleOwner.coroutineScope(), r the started Koin (GlobalContext.get()).
package Y6

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.children.NavigationSource
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

object a_2 {
    @JvmStatic
    fun r(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get()

    @JvmStatic
    fun K(instant: Instant, timeZone: TimeZone): be.LocalDateTime = be.LocalDateTime(instant.toLocalDateTime(timeZone).toJavaLocalDateTime())

    @JvmStatic
    fun f(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    /**
     * childSlot(source, key, handleBackButton, childFactory) with its defaults mask (bit 3 key, bit 4
     * handleBackButton); no serializer: the slot's configuration is not saved.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(context: ComponentContext, source: NavigationSource<*>, key: String?, handleBackButton: Boolean, childFactory: Function2<*, *, *>, mask: Int = 0): K1.n_2 =
        context.childSlot(
            source = source as NavigationSource<SlotNavigation.Event<Any>>,
            serializer = null,
            key = if (mask and 8 != 0 || key == null) "DefaultChildSlot" else key,
            handleBackButton = mask and 16 == 0 && handleBackButton,
            childFactory = childFactory as (Any, ComponentContext) -> Any,
        )

    @JvmStatic
    fun m(owner: LifecycleOwner): CoroutineScope = owner.coroutineScope()
}
