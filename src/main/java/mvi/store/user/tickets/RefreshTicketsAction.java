/*
 * Coroutine body behind TicketsStoreImpl.refresh(): when run, it passes a new FetchTicketsAction
 * for the same store to D_2.r and returns y_2.a. create and invoke follow the Kotlin
 * suspend-lambda shape, so invoke makes a fresh instance through create for the given continuation
 * and then runs its invokeSuspend.
 */
package mvi.store.user.tickets;

import Qd.D_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import sd.y_2;

public final class RefreshTicketsAction extends yd.g_2 implements Function2 {
    /**
     * Store copied into every instance create builds; its scope, not the coroutineScope given to
     * invoke, receives the fetch.
     */
    public final TicketsStoreImpl store;

    public RefreshTicketsAction(TicketsStoreImpl ticketsStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.store = ticketsStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshTicketsAction(this.store, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshTicketsAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(y_2.a);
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
        D_2.r(this.store.scope, null, null, new FetchTicketsAction(this.store, null), 3);
        return y_2.a;
    }
}
