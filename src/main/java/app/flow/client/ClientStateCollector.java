/*
 * Reacts to each client-state emission. Only ClientOrderInfo is handled: its order type's ordinal
 * picks a value, which is passed to v_2.L together with the host's state. All other state types
 * are ignored.
 */
package app.flow.client;

import com.google.crypto.tink.internal.v_2;

import app.common.IllegalBranchException;
import app.orderSummary.OrderSummaryComponent;
import app.vacancy.ResultMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import mvi.store.clientState.ClientOrderInfo;
import mvi.store.clientState.ClientStateStore;

import sd.y_2;

import we.OrderType;

public final class ClientStateCollector implements FlowCollector {

    public final OrderSummaryComponent host;

    public ClientStateCollector(OrderSummaryComponent orderSummaryComponent) {
        this.host = orderSummaryComponent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ClientStateStore.State clientState = (ClientStateStore.State) obj;
        // States other than ClientOrderInfo fall through and return y_2.a without touching host
        // state.
        if (clientState instanceof ClientOrderInfo) {
            OrderType orderType = ((ClientOrderInfo) clientState).order.orderType;
            // Branching on the raw ordinal ties the outcome to the declaration order of
            // we.OrderType, so reordering its constants changes which branch runs. Ordinals 0 to 2
            // each build an AppSettingsDtoCompanion with that same number. Ordinal 3 builds a
            // ResultMapper(15).
            int ordinal = orderType.ordinal();
            if (ordinal == 0) {
                v_2.L(this.host.state, new AppSettingsDtoCompanion(this.host, 0));
            } else if (ordinal == 1) {
                v_2.L(this.host.state, new AppSettingsDtoCompanion(this.host, 1));
            } else if (ordinal == 2) {
                v_2.L(this.host.state, new AppSettingsDtoCompanion(this.host, 2));
            } else if (ordinal == 3) {
                v_2.L(this.host.state, new ResultMapper(15));
            } else {
                // Any ordinal above 3 throws, so a new OrderType constant needs its own branch
                // here.
                throw new IllegalBranchException(0);
            }
        }
        return y_2.a;
    }
}
