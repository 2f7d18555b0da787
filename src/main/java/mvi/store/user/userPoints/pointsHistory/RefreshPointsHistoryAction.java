/*
 * Coroutine body behind PointsHistoryStoreImpl.refresh(): when run, it passes a new
 * FetchPointsHistoryAction for the same store to D_2.r and returns y_2.a. create and invoke follow
 * the Kotlin suspend-lambda shape: invoke makes a fresh instance through create for the given
 * continuation and runs its invokeSuspend.
 */
package mvi.store.user.userPoints.pointsHistory;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import sd.y_2;

public final class RefreshPointsHistoryAction extends yd.g_2 implements Function2 {
    /**
     * Store carried into each copy create builds; its scope, not the caller's, receives the fetch.
     */
    public final PointsHistoryStoreImpl store;

    public RefreshPointsHistoryAction(PointsHistoryStoreImpl pointsHistoryStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = pointsHistoryStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshPointsHistoryAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshPointsHistoryAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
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
        D_2.r(this.store.scope, null, null, new FetchPointsHistoryAction(this.store, null), 3);
        return y_2.a;
    }
}
