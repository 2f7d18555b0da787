/*
 * Sends each develop-donate model from a flow to the component. The value is cast to
 * DevelopDonateComponent.Model, wrapped in a LambdaAdapter of kind 20, and handed to v_2.L
 * together with the component's stateValue field. A value of any other type fails the cast.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import promo.cart.LambdaAdapter;

import sd.y_2;

public final class DevelopDonateCollector implements FlowCollector {
    public final DefaultDevelopDonateComponent component;

    public DevelopDonateCollector(DefaultDevelopDonateComponent defaultDevelopDonateComponent) {
        this.component = defaultDevelopDonateComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DevelopDonateComponent.Model newState = (DevelopDonateComponent.Model) obj;
        v_2.L(this.component.stateValue, new LambdaAdapter(20, newState));
        return y_2.a;
    }
}
