package coroutines.state

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import org.koin.core.component.get

/** Resolves the store with the given index from the component's Koin scope. */
internal class TimeSelectStoreProvider(
        private val component: TimeSelectDefaultComponentImpl,
        private val index: Int
) {
        /**
         * Index 0 gives OrderTimeSelectStore and any other index ClientStateStore; callers' casts
         * must match the index.
         */
        operator fun invoke(): Any {
                return when (index) {
                        0 -> component.get<OrderTimeSelectStore>()
                        else -> component.get<ClientStateStore>()
                }
        }
}
