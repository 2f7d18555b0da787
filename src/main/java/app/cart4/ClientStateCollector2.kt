/*
 * Turns client order state into per-product counts for the menu. For a ClientOrderInfo, it maps
 * each cart line's productId to its count and a localized count text, then publishes the map to
 * itemsState. Other states are ignored.
 */
package app.cart4

import app.menu.ProductCount
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ClientOrderInfo
import mvi.store.clientState.ClientStateStore

class ClientStateCollector2(private val viewModel: SinglePageMenuComponentImpl) : FlowCollector<ClientStateStore.State> {
    override suspend fun emit(value: ClientStateStore.State) {
        when (value) {
            is ClientOrderInfo -> {
                val newItems =
                    value.orderData.cart.lines
                        .associate { line ->
                            val count = line.count

                            // If two lines share a productId, the later line wins. A count of zero
                            // or below gets an empty count text.
                            line.productId to ProductCount(
                                count = line.count,
                                countText = if (count > 0) viewModel.localization.cart
                                    .formatCount(line.count) else ""
                            )
                        }

                // Maps are compared by equality, so an unchanged cart leaves itemsState untouched.
                if (viewModel.itemsState.value != newItems) viewModel.itemsState.value = newItems
            }

            else -> Unit
        }
    }
}
