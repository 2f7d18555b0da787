/*
 * Coroutine body for a LoadOrderHistoryIntent. When it runs, it starts
 * OrderHistoryLoadContinuation as a separate coroutine in the store's scope and returns at once
 * without waiting for it. create builds a copy bound to a new continuation, and invoke runs the
 * body on that copy.
 */
package mvi.store.orderInfo.orderHistory;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.x_2;

import kotlinx.coroutines.CoroutineScope;

import core.Unit;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

public final class OrderHistoryRefresher extends SuspendLambda implements Function2 {

    public final LoadOrderHistoryIntent action;
    /**
     * Store whose scope receives the launched load.
     */
    public final OrderHistoryStoreImpl store;

    public OrderHistoryRefresher(LoadOrderHistoryIntent loadOrderHistoryIntent, OrderHistoryStoreImpl orderHistoryStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.action = loadOrderHistoryIntent;
        this.store = orderHistoryStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values onto a new instance, so each run has its own continuation.
        return new OrderHistoryRefresher(this.action, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OrderHistoryRefresher create = (OrderHistoryRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned, because the body only launches work
        // and never suspends.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.i(obj);
        OrderHistoryStoreImpl orderHistoryStoreImpl = this.store;
        // Launching rather than calling puts the load in the store's scope instead of tying it to
        // this coroutine's call.
        CoroutineBuilders.launch(orderHistoryStoreImpl.scope, null, null, new OrderHistoryLoadContinuation(orderHistoryStoreImpl, null), 3);
        return Unit.INSTANCE;
    }
}
