/*
 * Coroutine body behind UserRankStoreImpl.refresh(). Unlike the other refresh actions here, it
 * wraps the work in a lambda: when run, it passes D_2.r a lambda that builds a LoadRanksCoroutine
 * for the store and invokes it. create and invoke follow the Kotlin suspend-lambda shape.
 */
package mvi.store.user.userRanks;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import sd.y_2;

public final class RefreshUserRanksAction extends yd.g_2 implements Function2 {
    public final UserRankStoreImpl store;

    public RefreshUserRanksAction(UserRankStoreImpl userRankStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = userRankStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshUserRanksAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshUserRanksAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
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
        // A new LoadRanksCoroutine is built on each run of the lambda, using the store's scope
        // rather than the one given to invoke; the first lambda argument must be a CoroutineScope
        // or the cast throws.
        D_2.r(this.store.scope, null, null, (s, c) -> new LoadRanksCoroutine(this.store).invoke((kotlinx.coroutines.CoroutineScope) s, c), 3);
        return y_2.a;
    }
}
