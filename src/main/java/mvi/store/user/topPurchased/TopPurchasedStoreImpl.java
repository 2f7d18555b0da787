/*
 * Store for the top-purchased products, backed by RelatedRepository. The constructor only sets up
 * the scope and a state holder at InitialState and starts no work, so loading begins with
 * refresh(), which hands LoadTopPurchasedAction to D_2.r.
 */
package mvi.store.user.topPurchased;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.nomenclature.related.domain.repository.RelatedRepository;

public final class TopPurchasedStoreImpl implements TopPurchasedStore {
    public final RelatedRepository repository;
    public final Vd.d scope;
    public final W_2 mutableState;
    /**
     * Same object as mutableState; getState() returns it directly.
     */
    public final W_2 state;

    public TopPurchasedStoreImpl(RelatedRepository relatedRepository) {
        this.repository = relatedRepository;
        Xd.f_2 defaultDispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        this.mutableState = n_2.b(InitialState.INSTANCE);
        this.state = mutableState;
    }

    @Override
    public final void refresh() {
        D_2.r(scope, null, null, new LoadTopPurchasedAction(this, null), 3);
    }

    @Override
    public final W_2 getState() {
        return state;
    }
}
