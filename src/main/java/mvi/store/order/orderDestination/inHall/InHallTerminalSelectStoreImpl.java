/*
 * Handles three in-hall terminal intents over the mutableState inherited from BaseStore. A
 * selection updates the loaded state through update. A listen request starts InHallTerminalsLambda
 * in the caller's scope. A confirmation reads the chosen terminal and dispatches a
 * SelectInHallTerminalEvent to the client state store. Any other intent throws
 * IllegalBranchException.
 */
package mvi.store.order.orderDestination.inHall;

import Qd.D_2;

import Td.W_2;

import app.common.IllegalBranchException;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SelectInHallTerminalEvent;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.utils.store.State;

import restaurant.RestaurantEntry;

import store.BaseStore;
import mvi.utils.store.Loaded;

import terminalselection.Action;
import terminalselection.InHallTerminalsState;

public final class InHallTerminalSelectStoreImpl extends BaseStore implements InHallTerminalSelectStore {

    public final ClientStateStore clientStateStore;

    public final RestaurantStore restaurantStore;

    public InHallTerminalSelectStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
    }

    @Override
    public final void dispatch(InHallTerminalSelectStore.Intent intent) {
        handleIntent(intent);
    }

    @Override
    public final void handleIntent(Object obj) {
        InHallTerminalSelectStore.Intent intent = (InHallTerminalSelectStore.Intent) obj;
        boolean isSelectIntent = intent instanceof SelectInHallTerminalIntent;
        W_2 stateFlow = this.mutableState;
        // Selections made before the state is Loaded are dropped silently; no update is kept for
        // later.
        if (isSelectIntent) {
            SelectInHallTerminalIntent selectInHallTerminalIntent = (SelectInHallTerminalIntent) intent;
            if (stateFlow.getValue() instanceof Loaded) {
                update(new Action(selectInHallTerminalIntent.terminalIndex, 0));
                return;
            }
            return;
        }
        if (intent instanceof ListenInHallTerminalsIntent) {
            ListenInHallTerminalsIntent listenInHallTerminalsIntent = (ListenInHallTerminalsIntent) intent;
            // The scope comes from the intent rather than the store, so the caller decides which
            // scope the listening work is handed to.
            D_2.r(listenInHallTerminalsIntent.coroutineScope, null, null, (s, cont) -> new InHallTerminalsLambda(this).run(cont), 3);
            return;
        }
        // Reaching here means the intent is neither a selection nor a listen request, so only the
        // confirm singleton is accepted.
        if (!intent.equals(ConfirmInHallTerminalIntent.INSTANCE)) {
            throw new IllegalBranchException(0);
        }
        State state = (State) stateFlow.getValue();
        if (state instanceof Loaded) {
            Loaded success = (Loaded) state;
            Integer num = ((InHallTerminalsState) success.getData()).activeTerminalIndex;
            // When the state is not Loaded or no terminal is active, confirming does nothing.
            if (num != null) {
                int index = num.intValue();
                String terminalId = ((RestaurantEntry) ((InHallTerminalsState) success.getData()).terminals.get(index)).id;
                // Set to 1 when exactly one terminal exists and 0 otherwise: a list of one gives
                // 1, a list of three gives 0.
                int singleTerminal = ((InHallTerminalsState) success.getData()).terminals.size() != 1 ? 0 : 1;
                SelectInHallTerminalEvent selectInHallTerminalEvent = new SelectInHallTerminalEvent(terminalId, singleTerminal);
                this.clientStateStore.dispatch(selectInHallTerminalEvent);
            }
        }
    }
}
