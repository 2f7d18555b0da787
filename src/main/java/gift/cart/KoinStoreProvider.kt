package gift.cart

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent2
import app.graph.AppGraph
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import org.koin.core.component.KoinScopeComponent

// Достаёт стор из Koin-скоупа owner'а, а если его нет — из корневого скоупа. kind=0 → GiftMultipleStore, иначе → CartStore.
internal class KoinStoreProvider(
    private val owner: GiftMultipleComponent2,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val component: Any = owner
        // Koin get throws when no definition exists, and the root scope is not tried if the
        // owner's scope lacks the store.
        val s = if (component is KoinScopeComponent) component.scope else AppGraph.get().scopeRegistry.rootScope
        return when (kind) {
            // Any kind other than 0, including negative values, yields CartStore.
            0 -> s.get<GiftMultipleStore>()
            else -> s.get<CartStore>()
        }
    }
}
