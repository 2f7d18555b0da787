/*
 * Saves auth state with the order type fixed to DELIVERY and returns the result unchecked.
 */
package app.clientstate.effects

import mvi.store.clientState.ClientStateStoreImpl
import order.OrderType

public class DeliveryStateFetch(private val store: ClientStateStoreImpl) {
    public suspend fun run(): Any? {
        return store.repository.saveAuthState(OrderType.DELIVERY)
    }
}
