/*
 * Collects ticket models from a flow and passes each one, wrapped in a SwitchFunction, to v_2.L
 * together with the result of the component's getModel. Every emission is forwarded without a
 * comparison or null check.
 */
package arora.multiplatform.components.application.cabinet.lotteryTickets;

import app.base.SwitchFunction;

import com.google.crypto.tink.internal.v_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sd.y_2;

public final class TicketsCollector implements FlowCollector {
    public final LotteryTicketsComponent component;

    public TicketsCollector(LotteryTicketsComponent component) {
        this.component = component;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        TicketsComponent.Model value = (TicketsComponent.Model) o;
        v_2.L(component.getModel(), new SwitchFunction(14, value));
        return y_2.a;
    }
}
