/*
 * Carries one GetProducts intent and its store through a two-argument coroutine body. That body
 * only reads the product id and starts a LoadProductsContinuation in the store's own scope. create
 * and invoke each build a fresh copy bound to the given continuation, so the instance the store
 * builds with a null continuation serves only as a template.
 */
package mvi.store.nomenclature.productsContainingProduct;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.nomenclature.braviDex.GetProducts;

import sd.y_2;

public final class LoadBraviDexJob extends yd.g_2 implements Function2 {
    public final GetProducts intent;
    public final BraviDexStoreImpl store;

    public LoadBraviDexJob(GetProducts getProductsIntent, BraviDexStoreImpl braviDexStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.intent = getProductsIntent;
        this.store = braviDexStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the intent and the store carry over to the copy.
        return new LoadBraviDexJob(this.intent, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBraviDexJob loadBraviDexJob = (LoadBraviDexJob) create((CoroutineScope) obj, (Continuation) obj2);
        y_2 unit = y_2.a;
        loadBraviDexJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        GetProducts getProductsIntent = this.intent;
        BraviDexStoreImpl braviDexStoreImpl = this.store;
        // Uses the store's scope, not the CoroutineScope passed to invoke, so the load is tied to
        // the store rather than to the caller of this job.
        D_2.r(braviDexStoreImpl.scope, null, null, new LoadProductsContinuation(braviDexStoreImpl, getProductsIntent.getProductId(), null), 3);
        return y_2.a;
    }
}
