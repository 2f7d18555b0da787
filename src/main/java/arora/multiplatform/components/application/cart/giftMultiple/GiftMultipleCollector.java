/*
 * For each gift-multiple model emitted, wraps it in an InvokeDispatcher and hands it to the
 * component's dispatch. Every emission, repeats included, is passed on in arrival order.
 */
package arora.multiplatform.components.application.cart.giftMultiple;

import app.cart3.InvokeDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class GiftMultipleCollector implements FlowCollector {
    public final GiftMultipleComponent2 component;

    public GiftMultipleCollector(GiftMultipleComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        GiftMultipleComponent.Model value = (GiftMultipleComponent.Model) o;
        component.dispatch(new InvokeDispatcher(12, value));
        return y_2.a;
    }
}
