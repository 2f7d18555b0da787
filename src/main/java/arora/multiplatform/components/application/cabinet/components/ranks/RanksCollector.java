/*
 * Collects rank models from a flow and, for each one, calls v_2.L with the component's model value
 * and a SwitchFunction wrapping that model. Every emission is forwarded, and equal or repeated
 * models are not filtered out here.
 */
package arora.multiplatform.components.application.cabinet.components.ranks;

import app.base.SwitchFunction;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class RanksCollector implements FlowCollector {
    public final UserRanksComponentImpl component;

    public RanksCollector(UserRanksComponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        UserRanksComponent.Model model = (UserRanksComponent.Model) o;
        v_2.L(component.getModelValue(), new SwitchFunction(3, model));
        return y_2.a;
    }
}
