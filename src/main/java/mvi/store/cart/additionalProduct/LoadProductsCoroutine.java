/*
 * Suspend block behind loadProducts, written to the Kotlin coroutine-lambda contract of create,
 * invoke and invokeSuspend. Its body does not load anything itself and does not suspend. It passes
 * a ComponentBlockDtoCompanion bound to the same store to D_2.r on the store's scope, then returns
 * y_2.a at once.
 */
package mvi.store.cart.additionalProduct;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import sd.y_2;

import yd.g_2;

public final class LoadProductsCoroutine extends g_2 implements Function2 {
    public final AdditionalProductStoreImpl this$0;

    public LoadProductsCoroutine(AdditionalProductStoreImpl AdditionalProductStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = AdditionalProductStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadProductsCoroutine(this.this$0, continuation);
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast, and create ignores it. create binds a fresh
        // instance to the given continuation, and that copy's body then runs with y_2.a as its
        // input.
        return ((LoadProductsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        AdditionalProductStoreImpl AdditionalProductStoreImpl = this.this$0;
        D_2.r(AdditionalProductStoreImpl.scope, null, null, new ComponentBlockDtoCompanion(AdditionalProductStoreImpl, null), 3);
        return y_2.a;
    }
}
