/*
 * Coroutine body behind TopPurchasedStoreImpl.refresh(): when run, it passes a new
 * FetchTopPurchasedAction for the same store to D_2.r, using the store's scope rather than the
 * coroutineScope handed to invoke. create and invoke follow the Kotlin suspend-lambda shape, so
 * each invoke makes a new instance bound to the given continuation and runs its invokeSuspend.
 */
package mvi.store.user.topPurchased;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import sd.y_2;

public final class LoadTopPurchasedAction extends yd.g_2 implements Function2 {
    public final TopPurchasedStoreImpl store;

    public LoadTopPurchasedAction(TopPurchasedStoreImpl topPurchasedStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = topPurchasedStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTopPurchasedAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadTopPurchasedAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xd.a_2 suspended = xd.a_2.COROUTINE_SUSPENDED;
        x_2.i(obj);
        // Exhaustive match on the single refresh intent.
        RefreshIntent intent = RefreshIntent.INSTANCE;
        if (!intent.equals(intent)) {
            throw new E0.e_2(0);
        }
        D_2.r(this.store.scope, null, null, new FetchTopPurchasedAction(this.store, null), 3);
        return y_2.a;
    }
}
