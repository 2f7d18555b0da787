/*
 * Collects top-purchased models and passes each one, wrapped in a SwitchFunction, to v_2.L
 * together with the component's model state.
 */
package arora.multiplatform.components.application.cabinet.components.topPurchased;

import app.base.SwitchFunction;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class TopPurchasedCollector implements FlowCollector {
    public final TopPurchasedComponentImpl component;

    public TopPurchasedCollector(TopPurchasedComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // No comparison with the current state is made, so every emission is passed on, and a null
        // emission passes this cast too.
        TopPurchasedComponent.Model model = (TopPurchasedComponent.Model) o;
        v_2.L(component.getModelState(), new SwitchFunction(12, model));
        return y_2.a;
    }
}
