/*
 * Collects the component's models and passes each one, wrapped in an InvokeDispatcher, to v_2.L
 * along with the result of the component's getModel. Nothing is filtered, so a null emission is
 * wrapped and passed on too.
 */
package arora.multiplatform.components.application.cart.points;

import app.cart3.InvokeDispatcher;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class TorveToCollector implements FlowCollector {
    public final DefaultTorveToComponent component;

    public TorveToCollector(DefaultTorveToComponent component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        TorveToComponent.Model value = (TorveToComponent.Model) o;
        v_2.L(component.getModel(), new InvokeDispatcher(23, value));
        return y_2.a;
    }
}
