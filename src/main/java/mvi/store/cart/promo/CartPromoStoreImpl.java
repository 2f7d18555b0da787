/*
 * Promo-code store for the cart. It starts in Idle and exposes its state through getState and a
 * second object through getEffects. Each send call passes a HandlePromoIntentCoroutine carrying
 * the intent to D_2.r on the store's scope.
 */
package mvi.store.cart.promo;

import Qd.D_2;
import Qd.o0_2;

import Td.M_2;
import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.user.promo.domain.repository.CartPromoRepository;

import mvi.store.clientState.ClientStateStore;

public final class CartPromoStoreImpl implements CartPromoStore {
    public final Vd.d scope;
    public final CartPromoRepository repository;
    public final ClientStateStore clientStateStore;
    public final W_2 mutableState;
    public final W_2 state;
    public final M_2 mutableEvents;
    public final M_2 events;

    public CartPromoStoreImpl(CartPromoRepository cartPromoRepository, ClientStateStore clientStateStore) {
        this.repository = cartPromoRepository;
        this.clientStateStore = clientStateStore;
        // Qd.M_2 is written in full because the import of Td.M_2 takes the short name M_2 in this
        // file.
        Xd.f_2 dispatcher = Qd.M_2.a;
        o0_2 scopeContext = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(scopeContext, scopeContext);
        this.mutableState = n_2.b(Idle.INSTANCE);
        this.state = this.mutableState;
        // getEffects returns this same object, so events and mutableEvents are one instance.
        this.mutableEvents = n_2.a(0, 0, null, 7);
        this.events = this.mutableEvents;
    }

    @Override
    public final void send(CartPromoStore.Intent intent) {
        D_2.r(this.scope, null, null, new HandlePromoIntentCoroutine(intent, this, null), 3);
    }

    @Override
    public final M_2 getEffects() {
        return this.events;
    }

    @Override
    public final W_2 getState() {
        return this.state;
    }
}
