/*
 * Holds the gift state for the cart and starts loading on request. The store begins in
 * InitialGiftsState and exposes that object through getState. Each loadGifts call passes a new
 * LoadGiftsCoroutine to D_2.r on the store's own scope. The store keeps both a gift repository and
 * a product repository as public fields.
 */
package mvi.store.cart.giftMultiple;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.nomenclature.product.domain.repository.ProductRepository;
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository;

public final class GiftMultipleStoreImpl implements GiftMultipleStore {
    public final Vd.d scope;
    public final GiftMultipleRepository repository;
    public final ProductRepository productRepository;
    public final W_2 mutableState;
    public final W_2 state;

    public GiftMultipleStoreImpl(GiftMultipleRepository giftMultipleRepository, ProductRepository productRepository) {
        this.repository = giftMultipleRepository;
        this.productRepository = productRepository;
        Xd.f_2 dispatcher = M_2.a;
        o0_2 scopeContext = o_2.a;
        // The loader and the nested block it starts both run on this scope.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(scopeContext, scopeContext);
        this.mutableState = n_2.b(InitialGiftsState.INSTANCE);
        this.state = this.mutableState;
    }

    @Override
    public final void loadGifts() {
        D_2.r(this.scope, null, null, new LoadGiftsCoroutine(this, null), 3);
    }

    @Override
    // mvi.store.cart.giftMultiple.GiftMultipleStore
    public final W_2 getState() {
        return this.state;
    }
}
