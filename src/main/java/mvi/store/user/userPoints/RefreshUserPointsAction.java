/*
 * Coroutine body behind UserPointsStoreImpl.refresh(): when run, it passes a new
 * FetchUserPointsAction for the same store to D_2.r and returns y_2.a. create and invoke follow
 * the Kotlin suspend-lambda shape, so invoke builds a fresh instance for the given continuation
 * and then runs its invokeSuspend.
 */
package mvi.store.user.userPoints;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import sd.y_2;

public final class RefreshUserPointsAction extends yd.g_2 implements Function2 {
    public final UserPointsStoreImpl store;

    public RefreshUserPointsAction(UserPointsStoreImpl userPointsStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = userPointsStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshUserPointsAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshUserPointsAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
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
        // The store's scope is used here, not the coroutineScope given to invoke.
        D_2.r(this.store.scope, null, null, new FetchUserPointsAction(this.store, null), 3);
        return y_2.a;
    }
}
