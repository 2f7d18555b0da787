/*
 * Holds this store's state, which starts at ObteRixInitialState, and starts its own work in the
 * constructor. It calls loadObteRix once, then hands an ObserveCabinetAction to the store's scope.
 * Loading goes only through loadObteRix, and the store has no intent dispatch.
 */
package mvi.store.user.birthdayGift;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import obterix.ObserveCabinetAction;

import feature.user.birthdayGift.domain.repository.BirthdayGiftRepository;

import mvi.store.user.cabinet.CabinetStore;

public final class ObteRixStoreImpl implements ObteRixStore {
    public final BirthdayGiftRepository repository;
    public final CabinetStore cabinetStore;
    public final Vd.d scope;
    public final W_2 mutableState;
    public final W_2 state;

    public ObteRixStoreImpl(BirthdayGiftRepository repository, CabinetStore cabinetStore) {
        this.repository = repository;
        this.cabinetStore = cabinetStore;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        // scope and mutableState are assigned before this is handed to any action, since both
        // constructor calls below pass the store along.
        scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        mutableState = n_2.b(ObteRixInitialState.INSTANCE);
        state = mutableState;
        loadObteRix();
        D_2.r(scope, null, null, new ObserveCabinetAction(this, null), 3);
    }

    /**
     * Each call hands a new LoadObteRixAction to scope. Earlier loads are not cancelled here,
     * so calls can overlap.
     */
    public final void loadObteRix() {
        LoadObteRixAction action = new LoadObteRixAction(this, null);
        D_2.r(scope, null, null, action, 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
