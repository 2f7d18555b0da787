/*
 * Holds the user's tickets state and the scope its work runs in. The constructor sets up the scope
 * and a state holder starting at InitialState, then hands StartTicketsJob to D_2.r. refresh()
 * hands over RefreshTicketsAction, which in turn passes FetchTicketsAction, and getState() exposes
 * the holder.
 */
package mvi.store.user.tickets;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.user.tickets.domain.repository.TicketsRepository;

import mvi.store.user.cabinet.CabinetStore;

import ticketsjobs.StartTicketsJob;

public final class TicketsStoreImpl implements TicketsStore {
    public final TicketsRepository repository;
    public final CabinetStore cabinetStore;
    public final Vd.d scope;
    public final W_2 mutableState;
    /**
     * Same object as mutableState, so getState() hands out the writable holder itself.
     */
    public final W_2 state;

    public TicketsStoreImpl(TicketsRepository ticketsRepository, CabinetStore cabinetStore) {
        this.repository = ticketsRepository;
        this.cabinetStore = cabinetStore;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        this.mutableState = n_2.b(InitialState.INSTANCE);
        this.state = mutableState;
        // Kept last so the job receives this only after every field, scope and state included, is
        // assigned.
        D_2.r(scope, null, null, new StartTicketsJob(this, null), 3);
    }

    @Override
    public final void refresh() {
        D_2.r(scope, null, null, new RefreshTicketsAction(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
