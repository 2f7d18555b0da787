// Stand-in for Compose foundation's LazyLayout (shrunk package z): E_2.f is LazyLayout(itemProvider,
// modifier, prefetchState, measurePolicy). Nothing measures here, so instead of subcomposing the items
// its measure policy asks for, it composes every item the provider has, in order, each in a group
// keyed by its key; the policy is kept on the modifier chain. I_2 is the sticky-items type the lazy
// grid is given, f0_2.a its default (the items show in place).
package z

import androidx.compose.foundation.clicks
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import kotlin.reflect.KProperty0

interface I_2

object f0_2 {
    @JvmField val a: I_2 = object : I_2 {}
}

object E_2 {
    @JvmStatic
    fun f(itemProvider: KProperty0<Any?>, modifier: Modifier, prefetchState: Any?, measurePolicy: Any?) {
        val provider = itemProvider.get() as LazyLayoutItemProvider
        modifier.named("lazyLayout", measurePolicy).clicks {
            for (index in 0 until provider.itemCount) {
                val itemKey = provider.getKey(index)
                key(itemKey) { provider.Item(index, itemKey) }
            }
        }
    }
}
