/*
 * Suspend block behind loadGifts, following the Kotlin coroutine-lambda contract. Its body passes
 * a ComponentBlockDtoCompanion bound to the same store to D_2.r on the store's scope, then returns
 * y_2.a without suspending.
 */
package mvi.store.cart.giftMultiple;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import sd.y_2;

import yd.g_2;

public final class LoadGiftsCoroutine extends g_2 implements Function2 {
    public final GiftMultipleStoreImpl this$0;

    public LoadGiftsCoroutine(GiftMultipleStoreImpl GiftMultipleStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = GiftMultipleStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadGiftsCoroutine(this.this$0, continuation);
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the cast scope argument and binds a fresh instance to the continuation.
        // That copy's body then runs with y_2.a as its input.
        return ((LoadGiftsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 coroutineSingletons = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        GiftMultipleStoreImpl GiftMultipleStoreImpl = this.this$0;
        D_2.r(GiftMultipleStoreImpl.scope, null, null, new ComponentBlockDtoCompanion(GiftMultipleStoreImpl, null), 3);
        return y_2.a;
    }
}
