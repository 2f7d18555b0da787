/*
 * For each details model emitted by a flow, wraps it in a StateMapper and passes it to the
 * component's dispatch. There is no filtering, so every emission is dispatched, repeats included,
 * in arrival order.
 */
package arora.multiplatform.components.application.cabinet.components.points.details;

import app.mapping2.StateMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class PointsDetailsCollector implements FlowCollector {
    public final PointsDetailsComponentImpl component;

    public PointsDetailsCollector(PointsDetailsComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        PointsDetailsComponent.Model it = (PointsDetailsComponent.Model) o;
        component.dispatch(new StateMapper(15, it));
        return y_2.a;
    }
}
