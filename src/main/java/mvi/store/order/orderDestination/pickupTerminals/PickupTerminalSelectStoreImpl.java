/*
 * Handles pickup terminals in the same way as the in-hall selector. A selection updates the Loaded
 * state through update with Action(index, 1). ListenPickupTerminals starts a StateObserver in the
 * scope the intent carries. The confirm singleton turns the active terminal into a
 * SelectPickupTerminalEvent for the client state store. Unlike the in-hall confirm, that event
 * carries only the terminal id, with no single-terminal flag.
 */
package mvi.store.order.orderDestination.pickupTerminals;

import Qd.D_2;

import Td.W_2;

import app.common.IllegalBranchException;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SelectPickupTerminalEvent;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.utils.store.State;

import restaurant.RestaurantEntry;

import store.BaseStore;
import mvi.utils.store.Loaded;

import terminals.TerminalsState;

import terminalselection.Action;

public final class PickupTerminalSelectStoreImpl extends BaseStore implements PickupTerminalSelectStore {

    public final ClientStateStore clientStateStore;

    public final RestaurantStore restaurantStore;

    public PickupTerminalSelectStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
    }

    @Override
    public final void dispatch(PickupTerminalSelectStore.Intent intent) {
        handleIntent(intent);
    }

    @Override
    public final void handleIntent(Object obj) {
        PickupTerminalSelectStore.Intent intent = (PickupTerminalSelectStore.Intent) obj;
        boolean isSelectIntent = intent instanceof SelectPickupTerminalIntent;
        W_2 stateFlow = this.mutableState;
        if (isSelectIntent) {
            SelectPickupTerminalIntent selectPickupTerminalIntent = (SelectPickupTerminalIntent) intent;
            // Before the state is Loaded the selection is ignored and not retried.
            if (stateFlow.getValue() instanceof Loaded) {
                update(new Action(selectPickupTerminalIntent.terminalIndex, 1));
                return;
            }
            return;
        }
        if (intent instanceof ListenPickupTerminals) {
            ListenPickupTerminals listenPickupTerminals = (ListenPickupTerminals) intent;
            // The listening work is handed to D_2.r with the caller's scope, not one owned by this
            // store.
            D_2.r(listenPickupTerminals.coroutineScope, null, null, (s, cont) -> new StateObserver(this).observe(cont), 3);
            return;
        }
        // Any intent that is not a selection, a listen request or
        // ConfirmPickupTerminalIntent.INSTANCE throws.
        if (!intent.equals(ConfirmPickupTerminalIntent.INSTANCE)) {
            throw new IllegalBranchException(0);
        }
        State state = (State) stateFlow.getValue();
        if (state instanceof Loaded) {
            TerminalsState terminalsState = (TerminalsState) ((Loaded) state).getData();
            Integer num = terminalsState.activeTerminalIndex;
            // A null activeTerminalIndex means no event is dispatched.
            if (num != null) {
                // The index is used as given to fetch the entry from terminals; only that entry's
                // id reaches the client state.
                String terminalId = ((RestaurantEntry) terminalsState.terminals.get(num.intValue())).id;
                this.clientStateStore.dispatch(new SelectPickupTerminalEvent(terminalId));
            }
        }
    }
}
