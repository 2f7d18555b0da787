/*
 * Store for the user's ranks, backed by UserRanksRepository. The constructor sets up the scope and
 * a state holder at InitialState, then hands D_2.r a lambda that runs
 * RanksStateCollector.collectState for this store. refresh() hands over RefreshUserRanksAction,
 * which passes a LoadRanksCoroutine lambda to D_2.r, and getState() exposes the holder.
 */
package mvi.store.user.userRanks;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.user.rank.domain.repository.UserRanksRepository;

import mvi.store.user.cabinet.CabinetStore;

import app.ranks2.RanksStateCollector;

public final class UserRankStoreImpl implements UserRankStore {
    public final UserRanksRepository repository;
    public final CabinetStore cabinetStore;
    public final Vd.d scope;
    public final W_2 mutableState;
    /**
     * Same object as mutableState, so getState() returns the writable holder itself.
     */
    public final W_2 state;

    public UserRankStoreImpl(UserRanksRepository userRanksRepository, CabinetStore cabinetStore) {
        this.repository = userRanksRepository;
        this.cabinetStore = cabinetStore;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        this.mutableState = n_2.b(InitialState.INSTANCE);
        this.state = mutableState;
        D_2.r(scope, null, null, (s, c) -> new RanksStateCollector(this).collectState(c), 3);
    }

    @Override
    public final void refresh() {
        D_2.r(scope, null, null, new RefreshUserRanksAction(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
