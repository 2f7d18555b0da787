/*
 * For each points model it receives, the collector calls v_2.L with the component's points counter
 * and a StateMapper carrying that model, then returns y_2.a.
 */
package arora.multiplatform.components.application.cabinet.components.points;

import app.mapping2.StateMapper;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class PointsCollector implements FlowCollector {
    public final UserPointsComponentImpl component;

    public PointsCollector(UserPointsComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        // A non-null emission that is not a points model fails this cast with ClassCastException.
        UserPointsComponent.Model it = (UserPointsComponent.Model) o;
        v_2.L(component.getPointsCounter(), new StateMapper(12, it));
        return y_2.a;
    }
}
