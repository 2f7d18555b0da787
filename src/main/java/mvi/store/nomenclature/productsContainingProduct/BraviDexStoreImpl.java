/*
 * Turns each GetProducts intent into a LoadBraviDexJob and hands it, together with a scope the
 * store builds once in its constructor, to D_2.r. State lives in one W_2 created from
 * LoadingState.INSTANCE. mutableState and state are the same object, so any change made through
 * the store is what getState returns.
 */
package mvi.store.nomenclature.productsContainingProduct;

import Qd.D_2;
import Qd.M_2;
import Qd.o0_2;

import Td.W_2;
import Td.n_2;

import Vd.o_2;

import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository;
import mvi.store.nomenclature.braviDex.BraviDexStore;
import mvi.store.nomenclature.braviDex.GetProducts;
import mvi.store.nomenclature.braviDex.LoadingState;

public final class BraviDexStoreImpl implements BraviDexStore {

    public final ProductsContainingProductRepository repository;

    /**
     * Built once from o_2.a and reused for every intent, including the nested load that
     * LoadBraviDexJob starts.
     */
    public final Vd.d scope;

    public final W_2 mutableState;

    /**
     * Alias of mutableState, exposed through getState.
     */
    public final W_2 state;

    public BraviDexStoreImpl(ProductsContainingProductRepository braviDexRepository) {
        this.repository = braviDexRepository;
        Xd.f_2 dispatcher = M_2.a;
        o0_2 mainDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(mainDispatcher, mainDispatcher);
        this.mutableState = n_2.b(LoadingState.INSTANCE);
        this.state = this.mutableState;
    }

    @Override
    public final W_2 getState() {
        return this.state;
    }

    @Override
    public final void handleIntent(GetProducts getProductsIntent) {
        LoadBraviDexJob loadBraviDexJob = new LoadBraviDexJob(getProductsIntent, this, null);
        D_2.r(this.scope, null, null, loadBraviDexJob, 3);
    }
}
