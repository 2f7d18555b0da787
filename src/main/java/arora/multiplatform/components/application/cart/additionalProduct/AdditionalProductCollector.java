/*
 * Collects additional-product models and forwards one only when it is not the object already held
 * in the component's state. A forwarded model goes, wrapped in a SwitchFunction, to v_2.L along
 * with that state.
 */
package arora.multiplatform.components.application.cart.additionalProduct;

import app.base.SwitchFunction;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import sd.y_2;

public final class AdditionalProductCollector implements FlowCollector {
    public final DefaultAdditionalProductComponent component;

    public AdditionalProductCollector(DefaultAdditionalProductComponent component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        AdditionalProductComponent.Model state = (AdditionalProductComponent.Model) o;
        // This is a reference check, not equals, so an equal but distinct model is still
        // forwarded, while re-emitting the same instance is skipped.
        if (state != this.component.getState().getValue()) {
            // The cast throws ClassCastException if getState returns a flow that is not a
            // MutableStateFlow.
            v_2.L((MutableStateFlow) this.component.getState(), new SwitchFunction(16, state));
        }
        return y_2.a;
    }
}
