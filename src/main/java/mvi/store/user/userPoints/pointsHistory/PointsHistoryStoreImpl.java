/*
 * Store for the user's points history, backed by UserPointsRepository. The constructor sets up the
 * scope and a state holder at InitialState, then hands D_2.r a lambda running LoadPointsHistory.
 * refresh() hands over RefreshPointsHistoryAction, which passes FetchPointsHistoryAction on the
 * same scope, and getState() exposes the holder.
 */
package mvi.store.user.userPoints.pointsHistory;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.user.torveTo.domain.repository.UserPointsRepository;

import user.points.LoadPointsHistory;

import mvi.store.user.cabinet.CabinetStore;

public final class PointsHistoryStoreImpl implements PointsHistoryStore {
    public final UserPointsRepository repository;
    public final CabinetStore cabinetStore;
    public final Vd.d scope;
    public final W_2 mutableState;
    public final W_2 state;

    public PointsHistoryStoreImpl(UserPointsRepository userPointsRepository, CabinetStore cabinetStore) {
        this.repository = userPointsRepository;
        this.cabinetStore = cabinetStore;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        this.mutableState = n_2.b(InitialState.INSTANCE);
        this.state = mutableState;
        // The lambda's first argument must be a kotlinx CoroutineScope or the cast throws; the
        // call comes last, after every field is set.
        D_2.r(scope, null, null, (s, c) -> new LoadPointsHistory(this).invoke((kotlinx.coroutines.CoroutineScope) s, c), 3);
    }

    @Override
    public final void refresh() {
        D_2.r(scope, null, null, new RefreshPointsHistoryAction(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
