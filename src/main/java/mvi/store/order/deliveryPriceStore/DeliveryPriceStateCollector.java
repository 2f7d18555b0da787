/*
 * Writes each emitted DeliveryPriceStore.State into the state field of the store it was built
 * with.
 */
package mvi.store.order.deliveryPriceStore;

import Td.W_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class DeliveryPriceStateCollector implements FlowCollector {
    public final DeliveryPriceStoreImpl store;

    public DeliveryPriceStateCollector(DeliveryPriceStoreImpl deliveryPriceStoreImpl) {
        this.store = deliveryPriceStoreImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DeliveryPriceStore.State state = (DeliveryPriceStore.State) obj;
        DeliveryPriceStoreImpl deliveryPriceStoreImpl = this.store;
        W_2 stateFlow = deliveryPriceStoreImpl.state;
        // Replace the stored state atomically
        Object value;
        // Reads the current value and retries until stateFlow.c accepts the swap from that value
        // to the new state; the value read is not used for anything else.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.c(value, state));
        return y_2.a;
    }
}
