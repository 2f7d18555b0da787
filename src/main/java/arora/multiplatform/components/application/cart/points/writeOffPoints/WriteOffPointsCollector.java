/*
 * Collects write-off models and forwards each non-null one, wrapped in an InvokeDispatcher, to
 * v_2.L together with the component's model.
 */
package arora.multiplatform.components.application.cart.points.writeOffPoints;

import app.cart3.InvokeDispatcher;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class WriteOffPointsCollector implements FlowCollector {
    public final DefaultWriteOffPointsComponent component;

    public WriteOffPointsCollector(DefaultWriteOffPointsComponent component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        WriteOffPointsComponent.Model value = (WriteOffPointsComponent.Model) o;
        // A null emission is dropped, so the component's model is left as it was.
        if (value != null) {
            v_2.L(component.getModel(), new InvokeDispatcher(26, value));
        }
        return y_2.a;
    }
}
