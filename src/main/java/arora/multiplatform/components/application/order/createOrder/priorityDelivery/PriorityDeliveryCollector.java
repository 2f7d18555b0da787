/*
 * Delivers priority-delivery models from a flow to the component. Each value is cast to
 * PriorityDeliveryComponent.Model, wrapped in a StateMapper of kind 1, and passed to v_2.L along
 * with whatever the component's getState returns at that emission. A value of any other type fails
 * the cast.
 */
package arora.multiplatform.components.application.order.createOrder.priorityDelivery;

import app.mapping2.StateMapper;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class PriorityDeliveryCollector implements FlowCollector {
    public final DefaultPriorityDeliveryComponent component;

    public PriorityDeliveryCollector(DefaultPriorityDeliveryComponent defaultPriorityDeliveryComponent) {
        this.component = defaultPriorityDeliveryComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PriorityDeliveryComponent.Model newState = (PriorityDeliveryComponent.Model) obj;
        v_2.L(this.component.getState(), new StateMapper(1, newState));
        return y_2.a;
    }
}
