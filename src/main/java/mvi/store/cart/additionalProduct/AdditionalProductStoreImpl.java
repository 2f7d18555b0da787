/*
 * Holds the additional-product state for the cart and starts loading on request. The store begins
 * in InitialProductsState and exposes that same object through getState. Each loadProducts call
 * passes a new LoadProductsCoroutine to D_2.r on the store's own scope.
 */
package mvi.store.cart.additionalProduct;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.user.additionalProduct.domain.repository.AdditionalProductRepository;

public final class AdditionalProductStoreImpl implements AdditionalProductStore {
    public final Vd.d scope;
    public final AdditionalProductRepository repository;
    public final W_2 mutableState;
    public final W_2 state;

    public AdditionalProductStoreImpl(AdditionalProductRepository additionalProductRepository) {
        this.repository = additionalProductRepository;
        Xd.f_2 dispatcher = M_2.a;
        o0_2 scopeContext = o_2.a;
        // Every block this store starts uses this scope, including the nested block its loader
        // starts.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(scopeContext, scopeContext);
        this.mutableState = n_2.b(InitialProductsState.INSTANCE);
        this.state = this.mutableState;
    }

    @Override
    public final void loadProducts() {
        D_2.r(this.scope, null, null, new LoadProductsCoroutine(this, null), 3);
    }

    @Override
    // mvi.store.cart.additionalProduct.AdditionalProductStore
    public final W_2 getState() {
        return this.state;
    }
}
